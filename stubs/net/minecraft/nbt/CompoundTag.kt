// Stand-in for Minecraft.
package net.minecraft.nbt

import net.minecraft.world.level.block.state.BlockState

class CompoundTag : HashMap<String, Any>()

object NbtUtils {
    /**
     * Stores the enum itself under Name, where Minecraft writes the block's string id.
     */
    @JvmStatic fun writeBlockState(state: BlockState) = CompoundTag().apply { put("Name", state) }
}
