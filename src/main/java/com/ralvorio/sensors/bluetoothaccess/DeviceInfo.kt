package com.ralvorio.sensors.bluetoothaccess

/**
 * This class holds information from a single device.
 *
 */
data class DeviceInfo(
    val address: String,
    val bondState: String
)
