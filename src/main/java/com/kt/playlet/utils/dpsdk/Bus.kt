package com.kt.playlet.utils.dpsdk

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands each sent BusEvent to every listener added and not yet removed; a listener is removed by
 * passing the same function instance that was added.
 */
class Bus private constructor() {
    private val listeners = CopyOnWriteArrayList<(BusEvent) -> Unit>()

    fun addListener(listener: (BusEvent) -> Unit) {
        listeners.add(listener)
    }

    fun removeListener(listener: (BusEvent) -> Unit) {
        listeners.remove(listener)
    }

    fun sendEvent(event: BusEvent) {
        listeners.forEach { it(event) }
    }

    companion object {
        private val instance = Bus()

        fun getInstance(): Bus = instance
    }
}
