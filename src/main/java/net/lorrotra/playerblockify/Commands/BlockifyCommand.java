/*
 * Registers two player commands with Brigadier. blockify parses a block state, stores it on the
 * player as the BLOCKEDDISPLAYSTATE attachment, then calls PlayerBlocker.setBlockingPlayer with
 * true. unblockify reads that stored state back and passes it to the same method with false. Each
 * handler first takes the player from the command source, so a source that is not a player fails
 * before any state changes.
 */
package net.lorrotra.playerblockify.Commands;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.blocks.BlockStateArgument;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.state.BlockState;
import net.lorrotra.playerblockify.PlayerBlockify;
import net.lorrotra.playerblockify.playeradjuster.modeladjuster.PlayerBlocker;

public class BlockifyCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext context) {
        dispatcher.register(Commands.literal("blockify").then(Commands.argument("block", BlockStateArgument.block(context)).executes(ctx -> {
            ServerPlayer player = ctx.getSource().getPlayerOrException();
            BlockState state = BlockStateArgument.getBlock(ctx, "block").getState();
            // Login builds the display again from it.
            player.setData(PlayerBlockify.BLOCKEDDISPLAYSTATE, state);
            PlayerBlocker.setBlockingPlayer(true, player, state);
            // Brigadier counts the returned 1 as one successful run of the command.
            return 1;
        })));
        dispatcher.register(Commands.literal("unblockify").executes(ctx -> {
            ServerPlayer player = ctx.getSource().getPlayerOrException();
            // If the player never ran blockify, getData gives the attachment's default, which
            // PlayerBlockify declares as null, so null is passed as the state.
            PlayerBlocker.setBlockingPlayer(false, player, player.getData(PlayerBlockify.BLOCKEDDISPLAYSTATE));
            return 1;
        }));
    }
}
