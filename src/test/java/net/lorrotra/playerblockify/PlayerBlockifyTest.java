/*
 * JUnit tests drive the mod through Main.run, which runs a chat command when the line starts with
 * a slash and otherwise posts the named event for the single player. Main's level and player are
 * static, so every test shares them, and @After runs unblockify to reset the player between tests.
 */
package net.lorrotra.playerblockify;

import static net.minecraft.server.Main.*;
import static org.junit.Assert.*;

import java.util.List;
import org.junit.After;
import org.junit.Test;

public class PlayerBlockifyTest {
    /**
     * Posts four events and strips the first two words of each result. Each cancellable event
     * leaves its canceled flag, and the damage event, given 5, leaves its final damage. For
     * example, "[EntityInteract canceled true, ..., Pre newDamage 0.0]" becomes "[true, ...,
     * 0.0]".
     */
    static String events() {
        return List.of(run("player.PlayerInteractEvent$EntityInteract"), run("player.AttackEntityEvent"), run("living.LivingKnockBackEvent"), run("living.LivingDamageEvent$Pre 5")).toString().replaceAll("\\w+ \\w+ ", "");
    }

    @After
    public void unblock() {
        run("/unblockify");
    }

    @Test
    public void blockify() {
        run("/blockify minecraft:glass");
        // Expects zero movement and jump, invisibility, and a GLASS BlockDisplay tagged with the
        // player's name at x and z 7.5, which is 0.5 below the player's 8.0.
        assertTrue(level.getAllEntities().toString().endsWith("{MOVEMENT_SPEED=0.0, JUMP_STRENGTH=0.0} effects [INVISIBILITY], BlockDisplay at (7.5, 64.0, 7.5) tags [Steve] block GLASS]"));
    }

    @Test
    public void onlyABlockedPlayerIsStopped() {
        run("/blockify stone");
        assertEquals("[true, true, true, 0.0]", events());
        run("/unblockify");
        assertEquals("[false, false, false, 5.0]", events());
    }

    @Test
    public void logoutAndLogin() {
        run("/blockify dirt");
        run("player.PlayerEvent$PlayerLoggedOutEvent");
        // Only the player is left, so logging out removed the display.
        assertEquals(1, level.getAllEntities().size());
        run("player.PlayerEvent$PlayerLoggedInEvent");
        // Login must rebuild the display from the stored DIRT and leave exactly one packet in the
        // level's sent list.
        assertTrue(level.getAllEntities().toString().endsWith("block DIRT]") && level.getSent().size() == 1);
    }

    @Test
    public void unblockify() {
        run("/blockify stone");
        run("/blockify dirt");
        run("/unblockify");
        // The defaults 0.1 and 0.42 return, effects are empty, and no display remains after the
        // list's last entry, even after two blockify calls.
        assertTrue(level.getAllEntities().toString().endsWith("{MOVEMENT_SPEED=0.1, JUMP_STRENGTH=0.42} effects []]"));
    }

    @Test
    public void configScreen() {
        assertEquals("ConfigurationScreen(mod=ModContainer(modId=playerblockify), parent=null)", screen.toString());
    }

    @Test
    public void unknownBlockIsRefused() {
        // The argument is converted before the command body runs, so no entity is added.
        assertThrows(IllegalArgumentException.class, () -> run("/blockify notablock"));
        assertEquals(1, level.getAllEntities().size());
    }
}
