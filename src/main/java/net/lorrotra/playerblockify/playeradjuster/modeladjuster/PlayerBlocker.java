/*
 * Turns a player into a block and back. Blocking sets the attachment and zeroes the base movement
 * speed and jump strength. It also adds an endless hidden invisibility effect and spawns a block
 * display tagged with the player's name, with the display's UUID stored for logout. Unblocking
 * restores the vanilla bases 0.1 and 0.42, kills every level entity carrying that name tag, and
 * removes invisibility. runPlayerAlterCommand hooks EventHandler onto the NeoForge bus, so the
 * interaction and damage restrictions apply.
 */
package net.lorrotra.playerblockify.playeradjuster.modeladjuster;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.lorrotra.playerblockify.EventHandler;
import net.lorrotra.playerblockify.PlayerBlockify;

@Mod("playerblockify")
public class PlayerBlocker {



    public PlayerBlocker(IEventBus playereventbus) {

    }



    /**
     * A single shared instance, so every registration call passes the same object to the bus.
     */
    private static final EventHandler EVENT_HANDLER = new EventHandler();

    // For the command
    public static void runPlayerAlterCommand(Player player) {
        // The bus registers this one EventHandler once, however often this runs.
        NeoForge.EVENT_BUS.register(EVENT_HANDLER);
    }


    public static void setBlockingPlayer(boolean blockingPlayer, Player player, BlockState blockState) {
        player.setData(PlayerBlockify.PLAYERBLOCKED, blockingPlayer);

        AttributeMap attributeMap = player.getAttributes();
        if(player.getData(PlayerBlockify.PLAYERBLOCKED)) {
            // A zero base speed stops walking and a zero jump strength stops jumping; EventHandler
            // blocks the remaining actions.
            attributeMap.getInstance(Attributes.MOVEMENT_SPEED).setBaseValue(0.0F);
            attributeMap.getInstance(Attributes.JUMP_STRENGTH).setBaseValue(0.0F);


            Display.BlockDisplay display = new Display.BlockDisplay(EntityType.BLOCK_DISPLAY, player.level());

            player.level().addFreshEntity(display);

            // A block display renders from its corner, so shifting X and Z by -0.5 centres it on
            // the player: at x=10.5, z=3.5 the block spans 10 to 11 and 3 to 4.
            display.setPos(player.getX() - 0.5, player.getY(), player.getZ() - 0.5);

            // A duration of -1 makes the effect infinite; the two false flags make it non-ambient
            // and hide its particles.
            player.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, -1, 0, false, false));
            CompoundTag blockStateNbt = NbtUtils.writeBlockState(blockState);
            CompoundTag entityTag = new CompoundTag();
            // The display is saved to NBT, given a "block_state" entry, and loaded back; this
            // round trip is how the chosen block state reaches the entity.
            display.saveWithoutId(entityTag);
            entityTag.put("block_state", blockStateNbt);

            display.load(entityTag);
            // Unblocking finds the display only by this name tag, so the tag must match the
            // player's current name.
            display.addTag(player.getName().getString());

            player.setData(PlayerBlockify.BLOCKEDDISPLAY, display.getUUID());

        } else {
            attributeMap.getInstance(Attributes.MOVEMENT_SPEED).setBaseValue(0.1);
            attributeMap.getInstance(Attributes.JUMP_STRENGTH).setBaseValue(0.42);
            if (player.level() instanceof ServerLevel serverLevel) {
                // This scans every entity in the level, so displays left over from earlier
                // blockings with the same tag are killed as well.
                serverLevel.getAllEntities().forEach(entity -> {
                    if(entity.getTags().contains(player.getName().getString())) {
                        entity.kill();
                    }
                });
            }
            player.removeEffect(MobEffects.INVISIBILITY);
        }
    }

}
