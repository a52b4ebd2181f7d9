// Stand-in for NeoForge.
package net.neoforged.neoforge.event

import com.mojang.brigadier.CommandDispatcher
import net.minecraft.commands.CommandBuildContext
import net.minecraft.commands.CommandSourceStack
import net.neoforged.bus.api.Event

class RegisterCommandsEvent : Event() {
    val dispatcher = CommandDispatcher<CommandSourceStack>()
    /**
     * An empty context; Minecraft's holds registry lookups.
     */
    val buildContext = object : CommandBuildContext {}
}
