// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes

import java.util.EnumMap

enum class Attributes(val default: Double) { MOVEMENT_SPEED(0.1), JUMP_STRENGTH(0.42) }
class AttributeInstance(var baseValue: Double) {
    override fun toString() = "$baseValue"
}
class AttributeMap : EnumMap<Attributes, AttributeInstance>(Attributes::class.java) {
    /**
     * Never null, unlike Minecraft for missing attributes.
     */
    fun getInstance(attribute: Attributes) = getOrPut(attribute) { AttributeInstance(attribute.default) }
}
