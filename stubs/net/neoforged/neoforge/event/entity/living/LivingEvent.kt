// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.living

import net.minecraft.world.entity.Entity
import net.neoforged.bus.api.Event
import net.neoforged.bus.api.ICancellableEvent

open class LivingEvent<E : Entity> : Event() {
    lateinit var entity: E
    override fun toString() = "${javaClass.simpleName} canceled ${this is ICancellableEvent && isCanceled}"
}

class LivingDamageEvent {
    class Pre : LivingEvent<Entity>() {
        var newDamage = 0f
        override fun toString() = "Pre newDamage $newDamage"
    }
}

class LivingKnockBackEvent : LivingEvent<Entity>(), ICancellableEvent
