package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * One snapshot of the device's state that ClientStateRequest sends: where it is, its network and
 * its system.
 */
data class ClientState (
    @SerializedName("location")
    val locationInfo: LocationInfo? = null,
    @SerializedName("network")
    val networkInfo: NetworkInfo? = null,
    @SerializedName("system")
    val systemInfo: SystemInfo? = null
)
