// Stand-in for Minecraft.
package net.minecraft.network.protocol.game

data class ClientboundSetEntityDataPacket(val id: Int, val values: List<*>)
