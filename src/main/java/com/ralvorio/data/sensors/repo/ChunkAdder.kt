package com.ralvorio.data.sensors.repo

import com.ralvorio.network.clientsignals.model.Bluetooth
import com.ralvorio.network.clientsignals.model.Motion
import com.ralvorio.network.clientsignals.model.Wifi

/**
 * Adds an element to the matching list of a [ChunkState]:
 * kind 0 is motion, kind 1 is Bluetooth, any other kind is Wi-Fi.
 */
class ChunkAdder(
    private val state: ChunkState,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(element: Any?) {
        // Any kind other than 0 or 1 goes to wifi. The cast throws when the element is null or of
        // a type that does not match the kind.
        when (kind) {
            0 -> state.motion += element as Motion
            1 -> state.bluetooth += element as Bluetooth
            else -> state.wifi += element as Wifi
        }
    }
}
