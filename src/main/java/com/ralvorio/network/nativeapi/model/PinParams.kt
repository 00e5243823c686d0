package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * Gson writes these fields under the exact, case-sensitive keys below.
 */
data class PinParams(
    /**
     * New PIN to be set
     */
    @field:SerializedName("NewPIN")
    val newPIN: String,
    /**
     * DeviceId
     */
    @field:SerializedName("DeviceID")
    val deviceID: String
)
