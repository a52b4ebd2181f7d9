// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.player

import net.minecraft.world.entity.player.Player
import net.neoforged.bus.api.ICancellableEvent
import net.neoforged.neoforge.event.entity.living.LivingEvent

open class PlayerEvent : LivingEvent<Player>() {
    class PlayerLoggedInEvent : PlayerEvent()
    class PlayerLoggedOutEvent : PlayerEvent()
}

class AttackEntityEvent : PlayerEvent(), ICancellableEvent

open class PlayerInteractEvent : PlayerEvent(), ICancellableEvent {
    class EntityInteract : PlayerInteractEvent()
    class RightClickBlock : PlayerInteractEvent()
    class LeftClickBlock : PlayerInteractEvent()
    class RightClickItem : PlayerInteractEvent()
}
