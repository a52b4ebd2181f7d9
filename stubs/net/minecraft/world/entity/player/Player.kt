// Stand-in for Minecraft.
package net.minecraft.world.entity.player

import net.minecraft.network.chat.Component
import net.minecraft.world.effect.MobEffectInstance
import net.minecraft.world.effect.MobEffects
import net.minecraft.world.entity.Entity
import net.minecraft.world.entity.Level
import net.minecraft.world.entity.ai.attributes.AttributeMap

open class Player(level: Level, name: String) : Entity(level) {
    val name = Component.literal(name)
    val attributes = AttributeMap()
    val effects = HashSet<MobEffects>()

    fun addEffect(effect: MobEffectInstance) = effects.add(effect.effect)
    fun removeEffect(effect: MobEffects) = effects.remove(effect)
    /**
     * Prints to standard output instead of sending the message to the player's client.
     */
    fun sendSystemMessage(message: Component) = println(message.string)

    override fun toString() = "${super.toString()} ${name.string} attributes $attributes effects $effects"
}
