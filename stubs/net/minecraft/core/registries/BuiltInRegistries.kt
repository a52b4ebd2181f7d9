// Stand-in for Minecraft.
package net.minecraft.core.registries

import net.minecraft.world.level.block.state.BlockState

object BuiltInRegistries {
    object BLOCK {
        @JvmStatic fun getKey(block: BlockState) = block.name
    }
}
