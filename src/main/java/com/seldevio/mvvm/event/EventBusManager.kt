package com.seldevio.mvvm.event

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The default EventBus for every screen. Every base screen and dialog registers itself, so classes
 * without a @Subscribe method are passed over, and a second register or unregister does nothing.
 */
object EventBusManager {

    fun register(subscriber: Any) {
        val bus = EventBus.getDefault()
        if (!bus.isRegistered(subscriber) && hasSubscribeMethod(subscriber.javaClass)) {
            bus.register(subscriber)
        }
    }

    fun unregister(subscriber: Any) {
        val bus = EventBus.getDefault()
        if (bus.isRegistered(subscriber)) bus.unregister(subscriber)
    }

    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }

    private fun hasSubscribeMethod(clazz: Class<*>): Boolean {
        var c: Class<*>? = clazz
        while (c != null && !c.name.startsWith("android")) {
            if (c.declaredMethods.any { it.isAnnotationPresent(Subscribe::class.java) }) return true
            c = c.superclass
        }
        return false
    }
}
