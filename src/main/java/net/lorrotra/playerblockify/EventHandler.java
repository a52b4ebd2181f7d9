/*
 * Freezes players whose PLAYERBLOCKED attachment is true. For such a player it cancels entity
 * interaction, block clicks, item use, attacks and knockback, and sets incoming damage to zero. It
 * also registers the blockify command. On logout it discards the display entity whose UUID is
 * stored in BLOCKEDDISPLAY. On login it rebuilds the disguise with the saved block state, then
 * resends the player's entity data. The handlers are instance methods, so they fire only for a
 * registered instance; PlayerBlocker registers one shared instance on the NeoForge bus.
 */
package net.lorrotra.playerblockify;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingKnockBackEvent;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.lorrotra.playerblockify.Commands.BlockifyCommand;
import net.lorrotra.playerblockify.playeradjuster.modeladjuster.PlayerBlocker;

public class EventHandler {

    @SubscribeEvent
    public void onPlayerEntityInteract(PlayerInteractEvent.EntityInteract event) {
        // Each handler reads the attachment when the event fires, so blocking or unblocking a
        // player changes the outcome of the next event without touching the bus.
        if(event.getEntity().getData(PlayerBlockify.PLAYERBLOCKED.get())) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void onPlayerRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        if(event.getEntity().getData(PlayerBlockify.PLAYERBLOCKED.get())) {
            event.setCanceled(true);
        }
    }
    @SubscribeEvent
    public void onPlayerLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
        if(event.getEntity().getData(PlayerBlockify.PLAYERBLOCKED.get())) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void onPlayerRightClickItem(PlayerInteractEvent.RightClickItem event) {
        if(event.getEntity().getData(PlayerBlockify.PLAYERBLOCKED.get())) {
            event.setCanceled(true);
        }
    }
    @SubscribeEvent
    public void onAttackEntityEvent(AttackEntityEvent event) {
        if(event.getEntity().getData(PlayerBlockify.PLAYERBLOCKED.get())) {
            event.setCanceled(true);
        }

    }
    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        BlockifyCommand.register(event.getDispatcher(), event.getBuildContext());
    }

    @SubscribeEvent
    public void onGetDamaged(LivingDamageEvent.Pre event) {
        if(event.getEntity().getData(PlayerBlockify.PLAYERBLOCKED.get())) {
            // The damage is replaced with zero rather than the event being canceled, so the hit is
            // still processed but takes no health.
            event.setNewDamage(0);
        }
    }

    @SubscribeEvent
    public void onLivingKB(LivingKnockBackEvent event) {
        if(event.getEntity().getData(PlayerBlockify.PLAYERBLOCKED.get())) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void onPlayerLogOut(PlayerEvent.PlayerLoggedOutEvent event) {
        if(event.getEntity().getData(PlayerBlockify.PLAYERBLOCKED.get())) {
            // This is the UUID that setBlockingPlayer records for the spawned display; it may be
            // null if none was recorded.
            UUID attachmentData = event.getEntity().getData(PlayerBlockify.BLOCKEDDISPLAY);
            if (attachmentData != null) {
                // Looking an entity up by UUID needs a ServerLevel, so on any other level nothing
                // is removed.
                if (event.getEntity().level() instanceof ServerLevel serverLevel) {
                    Entity entity = serverLevel.getEntity(attachmentData);
                    if(entity != null) {
                        // Login spawns a fresh display through setBlockingPlayer, so keeping this
                        // one would leave a second block behind where the player logged out.
                        entity.discard();
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onPlayerLogIn(PlayerEvent.PlayerLoggedInEvent event) {
        if(event.getEntity().getData(PlayerBlockify.PLAYERBLOCKED.get())) {
            // This reapplies zero speed and jump, invisibility, and a new display at the login
            // position, using the block state saved in BLOCKEDDISPLAYSTATE.
            PlayerBlocker.setBlockingPlayer(true, event.getEntity(), event.getEntity().getData(PlayerBlockify.BLOCKEDDISPLAYSTATE));
            event.getEntity().sendSystemMessage(Component.literal("Syncing..."));
            if (event.getEntity() instanceof ServerPlayer serverPlayer) {
                // broadcastAndSend delivers the packet to the player and to everyone tracking it,
                // so all of them receive the player's current non-default entity data after login.
                serverPlayer.serverLevel().getChunkSource().broadcastAndSend(serverPlayer,  new ClientboundSetEntityDataPacket(serverPlayer.getId(), serverPlayer.getEntityData().getNonDefaultValues()));
            }
        }
    }


}
