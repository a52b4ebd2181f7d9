// Stand-in for Minecraft.
package net.minecraft.world.effect

enum class MobEffects { INVISIBILITY }

/**
 * Keeps only the effect, unlike Minecraft.
 */
class MobEffectInstance(val effect: MobEffects, duration: Int, amplifier: Int, ambient: Boolean, visible: Boolean)
