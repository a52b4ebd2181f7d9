// Stand-in for Minecraft.
package net.minecraft.world.entity

import java.util.UUID
import java.util.function.Supplier
import net.minecraft.nbt.CompoundTag
import net.minecraft.world.level.block.state.BlockState
import net.neoforged.neoforge.attachment.AttachmentType

open class Level {
    val entities = ArrayList<Entity>()
    fun addFreshEntity(entity: Entity) = entities.add(entity)
}

enum class EntityType { BLOCK_DISPLAY }

open class Entity(private val level: Level) {
    var x = 0.0
    var y = 0.0
    var z = 0.0
    val id = hashCode()
    @get:JvmName("getUUID") val uuid = UUID.randomUUID()
    val tags = HashSet<String>()
    private val data = HashMap<AttachmentType<*>, Any?>()

    fun level() = level
    fun setPos(x: Double, y: Double, z: Double) { this.x = x; this.y = y; this.z = z }
    fun addTag(tag: String) = tags.add(tag)
    fun getEntityData() = this
    /**
     * Returns the attachment values, not Minecraft's changed synched entity data.
     */
    fun getNonDefaultValues() = data.values.toList()
    fun discard() = level.entities.remove(this)
    fun kill() = discard()
    fun <T> getData(type: AttachmentType<T>) = data.getOrPut(type, type.default) as T
    fun <T> getData(type: Supplier<AttachmentType<T>>) = getData(type.get())
    fun <T> setData(type: Supplier<AttachmentType<T>>, value: T) = data.put(type.get(), value)

    override fun toString() = "${javaClass.simpleName} at ($x, $y, $z) tags $tags"
}

open class Display(level: Level) : Entity(level) {
    class BlockDisplay(type: EntityType, level: Level) : Display(level) {
        var state = BlockState.AIR
        /**
         * Returns the tag untouched, where Minecraft writes the entity's fields into it.
         */
        fun saveWithoutId(tag: CompoundTag) = tag
        fun load(tag: CompoundTag) { state = (tag["block_state"] as CompoundTag)["Name"] as BlockState }
        override fun toString() = super.toString() + " block $state"
    }
}
