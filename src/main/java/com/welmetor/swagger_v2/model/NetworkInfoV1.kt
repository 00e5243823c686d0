package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so Kotlin also generates a no-argument constructor; Gson builds
 * through it and absent keys stay null. Frequency, RSSI and link speed are strings, so they travel
 * as JSON strings. The key "is_hidden_ssd" must match the server's spelling exactly.
 */
data class NetworkInfoV1(
    /* Identifier used to uniquely identify the wifi */
    @SerializedName("bssid")
    val bssid: String? = null,
    /* The name of the cellular carrier */
    @SerializedName("carrier_name")
    val carrierName: String? = null,
    /* Frequency of the wifi */
    @SerializedName("frequency")
    val frequency: String? = null,
    /* Whether the wifi network is hidden or not */
    @SerializedName("is_hidden_ssd")
    val isHiddenSsd: Boolean? = null,
    /* The local registered IP address of the device */
    @SerializedName("ip_address")
    val ipAddress: String? = null,
    /* The network link speed of the wifi network */
    @SerializedName("link_speed")
    val linkSpeed: String? = null,
    /* The local registered MAC id of the device */
    @SerializedName("mac_address")
    val macAddress: String? = null,
    /* Network id for which user has configured in the device */
    @SerializedName("network_id")
    val networkId: String? = null,
    /* Type of the network name */
    @SerializedName("network_type")
    val networkType: String? = null,
    /* The wifi received RSSI Value */
    @SerializedName("rssi")
    val rssi: String? = null,
    /* The WIFI Service Set Identifier or human readable name for the network id */
    @SerializedName("ssid")
    val ssid: String? = null,
    /* The connection status of the wifi */
    @SerializedName("status")
    val status: String? = null,
    /* The time stamp for when the wifi event was detected */
    @SerializedName("time_stamp")
    val timeStamp: String? = null 
)
