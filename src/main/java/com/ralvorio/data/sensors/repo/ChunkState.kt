/*
 * Groups one chunk's motion, Bluetooth and Wi-Fi entries with a size counter.
 */
package com.ralvorio.data.sensors.repo

import com.ralvorio.network.clientsignals.model.Bluetooth
import com.ralvorio.network.clientsignals.model.Motion
import com.ralvorio.network.clientsignals.model.Wifi

/**
 * copy() shares these mutable lists rather than duplicating them.
 */
data class ChunkState(
    val motion: MutableList<Motion> = mutableListOf(),
    val bluetooth: MutableList<Bluetooth> = mutableListOf(),
    val wifi: MutableList<Wifi> = mutableListOf(),
    var currentSize: Int = 0
)
