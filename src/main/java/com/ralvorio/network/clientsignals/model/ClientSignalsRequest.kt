package com.ralvorio.network.clientsignals.model

import com.google.gson.annotations.SerializedName

/** One upload to the client-signals service: the installation it comes from and the signals of one chunk. */
data class ClientSignalsRequest(
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("motion") val motion: List<Motion>,
    @SerializedName("bluetooth") val bluetooth: List<Bluetooth>,
    @SerializedName("wifi") val wifi: List<Wifi>
)
