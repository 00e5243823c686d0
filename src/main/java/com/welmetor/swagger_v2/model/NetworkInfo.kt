/*
 * Holds a snapshot of a device's network connection for Gson to read from or write to JSON. Each
 * property is bound to a snake_case key by SerializedName. Numeric-looking readings such as rssi,
 * frequency and link_speed are kept as strings.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a JSON object missing any key still maps and leaves that
 * property null.
 */
data class NetworkInfo(
    @SerializedName("bssid")
    val bssid: String? = null,

    @SerializedName("carrier_name")
    val carrierName: String? = null,

    @SerializedName("frequency")
    val frequency: String? = null,

    @SerializedName("is_hidden_ssd")
    val isHiddenSsd: Boolean? = null,

    @SerializedName("ip_address")
    val ipAddress: String? = null,

    @SerializedName("link_speed")
    val linkSpeed: String? = null,

    @SerializedName("mac_address")
    val macAddress: String? = null,

    @SerializedName("network_id")
    val networkId: String? = null,

    @SerializedName("network_type")
    val networkType: String? = null,

    @SerializedName("rssi")
    val rssi: String? = null,

    @SerializedName("ssid")
    val ssid: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("time_stamp")
    val timeStamp: String? = null,

    @SerializedName("schema_version")
    val schemaVersion: String? = null
)
