// Stand-in for Minecraft.
package net.minecraft.commands

import com.mojang.brigadier.CommandDispatcher.Node
import net.minecraft.server.level.ServerPlayer

interface CommandBuildContext

class CommandSourceStack(private val player: ServerPlayer) {
    /**
     * Never throws here, unlike Minecraft for non-player sources.
     */
    fun getPlayerOrException() = player
}

object Commands {
    @JvmStatic fun literal(name: String) = Node<CommandSourceStack>(name)
    @JvmStatic fun argument(name: String, type: (String) -> Any) = Node<CommandSourceStack>(name, type)
}
