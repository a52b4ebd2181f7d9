/*
 * Client-only mod entry point: registers NeoForge's generic ConfigurationScreen as the config
 * screen factory, so the mod's config can be edited in game.
 */
package net.lorrotra.playerblockify;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@EventBusSubscriber(modid = "playerblockify", value = Dist.CLIENT)
@Mod(value = "playerblockify", dist = Dist.CLIENT)
public class PlayerBlockifyClient {
    public PlayerBlockifyClient(ModContainer container) {
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    /**
     * Client setup needs no work at present.
     */
    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
    }
}
