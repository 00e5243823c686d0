/*
 * Carries a required list of ClientState values and an optional DeviceInfo that defaults to null.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class ClientStateRequest (
    @SerializedName("clientStates")
    val clientStates: List<ClientState>,
    @SerializedName("device")
    val device: DeviceInfo? = null
)
