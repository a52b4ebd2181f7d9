/*
 * This is the mod entry point. It declares three entity data attachments in one deferred register:
 * a flag that defaults to false, and a UUID and a block state that both default to null. The
 * constructor, which receives the mod event bus, first attaches the register to that bus and then
 * calls PlayerBlocker.runPlayerAlterCommand with null.
 */
package net.lorrotra.playerblockify;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.lorrotra.playerblockify.playeradjuster.modeladjuster.PlayerBlocker;

@Mod("playerblockify")
public class PlayerBlockify {
    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, "playerblockify");

    public static final Supplier<AttachmentType<Boolean>> PLAYERBLOCKED = ATTACHMENT_TYPES.register("playerblocked", () -> AttachmentType.builder(() -> false).build());
    /**
     * The explicit type argument is needed because the null default gives Java nothing to infer T
     * from inside the chained build call; the Boolean one above infers T from false.
     */
    public static final Supplier<AttachmentType<UUID>> BLOCKEDDISPLAY = ATTACHMENT_TYPES.register("blockeddisplay", () -> AttachmentType.<UUID>builder(() -> null).build());
    public static final Supplier<AttachmentType<BlockState>> BLOCKEDDISPLAYSTATE = ATTACHMENT_TYPES.register("blockeddisplaystate", () -> AttachmentType.<BlockState>builder(() -> null).build());

    public PlayerBlockify(IEventBus modEventBus) {
        ATTACHMENT_TYPES.register(modEventBus);
        PlayerBlocker.runPlayerAlterCommand(null);
    }
}
