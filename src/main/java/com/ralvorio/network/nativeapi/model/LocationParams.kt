package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * The device and user a location post is for. JSON keys must match exactly, including the
 * differing "Id" and "ID" casing.
 */
data class LocationParams(
    @SerializedName("DeviceId")
    val deviceId: String,

    @SerializedName("UserID")
    val userID: String
)
