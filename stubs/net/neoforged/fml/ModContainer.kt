// Stand-in for NeoForge.
package net.neoforged.fml

data class ModContainer(val modId: String) {
    val extensions = HashMap<Class<*>, Any>()
    fun <T : Any> registerExtensionPoint(point: Class<T>, extension: T) = extensions.put(point, extension)
}
