// Stand-in for Minecraft.
package net.minecraft.commands.arguments.blocks

import com.mojang.brigadier.CommandDispatcher.Context
import net.minecraft.commands.CommandBuildContext
import net.minecraft.world.level.block.state.BlockState

class BlockInput(val state: BlockState)

class BlockStateArgument : (String) -> BlockInput {
    /**
     * Unknown names throw IllegalArgumentException, not Minecraft's CommandSyntaxException.
     */
    override fun invoke(name: String) = BlockInput(BlockState.valueOf(name.removePrefix("minecraft:").uppercase()))

    companion object {
        @JvmStatic fun block(context: CommandBuildContext) = BlockStateArgument()
        @JvmStatic fun getBlock(context: Context<*>, name: String) = context.args[name] as BlockInput
    }
}
