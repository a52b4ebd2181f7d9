// Stand-in for NeoForge.
package net.neoforged.neoforge.registries

import java.util.function.Supplier
import net.neoforged.bus.api.IEventBus
import net.neoforged.neoforge.attachment.AttachmentType

object NeoForgeRegistries {
    @JvmField val ATTACHMENT_TYPES = ArrayList<AttachmentType<*>>()
}

class DeferredRegister<T>(private val registry: MutableList<T>) {
    private val entries = ArrayList<T>()
    /**
     * Builds the entry at once; NeoForge defers this until registration.
     */
    fun <I : T> register(name: String, supplier: Supplier<I>) = supplier.get().let { entries.add(it); Supplier { it } }
    fun register(bus: IEventBus) = registry.addAll(entries)

    companion object {
        @JvmStatic fun <T> create(registry: MutableList<T>, namespace: String) = DeferredRegister(registry)
    }
}
