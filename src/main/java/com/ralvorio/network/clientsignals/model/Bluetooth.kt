package com.ralvorio.network.clientsignals.model

import com.google.gson.annotations.SerializedName

/** One Bluetooth device sighting: the time in epoch millis, the device UUID and its bond state. */
data class Bluetooth(
    @SerializedName("timestamp") val timestamp: Long,
    @SerializedName("uuid") val uuid: String,
    @SerializedName("state") val state: String
)
