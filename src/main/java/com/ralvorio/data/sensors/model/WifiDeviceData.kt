/*
 * Holds one timestamped Wi-Fi reading; every field but the timestamp may be null.
 */
package com.ralvorio.data.sensors.model

data class WifiDeviceData(
    val timestamp: Long,
    val bssid: String? = null,
    val ssid: String? = null,
    val rssi: Int? = null,
    val macAddress: String? = null,
    val networkId: Int? = null,
    val securityType: Int? = null,
    val linkSpeed: Int? = null
)
