// Stand-in for NeoForge.
package net.neoforged.neoforge.attachment

class AttachmentType<T>(val default: () -> T) {
    fun build() = this

    companion object {
        @JvmStatic fun <T> builder(default: () -> T) = AttachmentType(default)
    }
}
