/*
 * Contract of two methods: register action listeners, clear active timers.
 */
package com.ralvorio.platform.services.rum

interface RumActionTracker {
    fun addListener(listener: RumActionListener)

    fun clearActiveTimers()
}
