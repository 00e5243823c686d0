/*
 * Records a Bluetooth device's bond state, as text, at a timestamp.
 */
package com.ralvorio.data.sensors.model

data class BluetoothDeviceData(
    val timestamp: Long,
    val uuid: String,
    val state: String // BONDED, BONDING, NONE
)
