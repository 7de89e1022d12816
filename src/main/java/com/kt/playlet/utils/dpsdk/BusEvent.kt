/*
 * Base type for the events that Bus hands to its listeners.
 */
package com.kt.playlet.utils.dpsdk

open class BusEvent
