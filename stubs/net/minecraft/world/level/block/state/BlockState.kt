// Stand-in for Minecraft: a few block states.
package net.minecraft.world.level.block.state

enum class BlockState {
    AIR, STONE, DIRT, GLASS
}
