// Stand-in for Minecraft and NeoForge: loads the mod, then reads a command or an event per line.
package net.minecraft.server

import net.lorrotra.playerblockify.PlayerBlockify
import net.lorrotra.playerblockify.PlayerBlockifyClient
import net.lorrotra.playerblockify.playeradjuster.modeladjuster.PlayerBlocker
import net.minecraft.commands.CommandSourceStack
import net.minecraft.server.level.ServerLevel
import net.minecraft.server.level.ServerPlayer
import net.neoforged.bus.api.BusBuilder
import net.neoforged.fml.ModContainer
import net.neoforged.neoforge.client.gui.IConfigScreenFactory
import net.neoforged.neoforge.common.NeoForge
import net.neoforged.neoforge.event.RegisterCommandsEvent
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent
import net.neoforged.neoforge.event.entity.living.LivingEvent

object Main {
    @JvmField val level = ServerLevel()
    @JvmField val player = ServerPlayer(level, "Steve")
    private val container = ModContainer("playerblockify")

    /**
     * Constructs the mod classes by hand on one new bus, where NeoForge's loader builds them.
     */
    init {
        val modBus = BusBuilder.builder().build()
        PlayerBlockify(modBus)
        PlayerBlocker(modBus)
        PlayerBlockifyClient(container)
        player.setPos(8.0, 64.0, 8.0)
        level.addFreshEntity(player)
    }

    private val dispatcher = NeoForge.EVENT_BUS.post(RegisterCommandsEvent()).dispatcher
    @JvmField val screen = (container.extensions[IConfigScreenFactory::class.java] as IConfigScreenFactory).createScreen(container, null)

    @JvmStatic fun run(line: String): Any {
        if (line.startsWith("/")) return dispatcher.execute(line.substring(1), CommandSourceStack(player))
        val words = line.split(" ")
        val event = Class.forName("net.neoforged.neoforge.event.entity." + words[0]).getDeclaredConstructor().newInstance() as LivingEvent<ServerPlayer>
        event.entity = player
        if (event is LivingDamageEvent.Pre) event.newDamage = words[1].toFloat()
        return NeoForge.EVENT_BUS.post(event)
    }

    /**
     * Reads commands and events line by line from standard input and prints the results, where
     * Minecraft's Main starts a dedicated server.
     */
    @JvmStatic fun main(args: Array<String>) {
        println(screen)
        generateSequence(::readLine).forEach {
            println(try { run(it) } catch (e: Exception) { "error: $e" })
            level.getAllEntities().forEach(::println)
        }
    }
}
