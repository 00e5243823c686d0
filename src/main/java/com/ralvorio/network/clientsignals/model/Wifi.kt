package com.ralvorio.network.clientsignals.model

import com.google.gson.annotations.SerializedName

/** One Wi-Fi scan result, with the fields the sensor store keeps for it. */
data class Wifi(
    @SerializedName("timestamp") val timestamp: Long,
    @SerializedName("bssid") val bssid: String? = null,
    @SerializedName("ssid") val ssid: String? = null,
    @SerializedName("rssi") val rssi: Int? = null,
    @SerializedName("macAddress") val macAddress: String? = null,
    @SerializedName("networkId") val networkId: Int? = null,
    @SerializedName("securityType") val securityType: Int? = null,
    @SerializedName("linkSpeed") val linkSpeed: Int? = null
)
