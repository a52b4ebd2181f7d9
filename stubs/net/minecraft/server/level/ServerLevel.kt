// Stand-in for Minecraft.
package net.minecraft.server.level

import java.util.UUID
import net.minecraft.world.entity.Level
import net.minecraft.world.entity.player.Player

class ServerLevel : Level() {
    val sent = ArrayList<Any>()
    fun getEntity(uuid: UUID) = entities.find { it.uuid == uuid }
    fun getAllEntities() = entities.toList()
    fun getChunkSource() = this
    /**
     * Only records packets; Minecraft sends them to players.
     */
    fun broadcastAndSend(entity: ServerPlayer, packet: Any) = sent.add(packet)
}

class ServerPlayer(private val level: ServerLevel, name: String) : Player(level, name) {
    fun serverLevel() = level
}
