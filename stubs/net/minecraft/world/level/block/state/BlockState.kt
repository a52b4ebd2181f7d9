// Stand-in for Minecraft: a few blocks, each its own block and state.
package net.minecraft.world.level.block.state

enum class BlockState {
    AIR, STONE, DIRT, GLASS
}
