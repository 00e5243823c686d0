/*
 * Wraps a required list of ClientState snapshots with optional device info and a public user GUID,
 * under lowercase JSON keys.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class ClientStateRequest(
    @SerializedName("clientStates")
    val clientStates: List<ClientState>,

    @SerializedName("device")
    val device: DeviceInfo? = null,

    @SerializedName("publicUserGuid")
    val publicUserGuid: String? = null
)
