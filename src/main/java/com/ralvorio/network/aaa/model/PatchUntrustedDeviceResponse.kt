/*
 * Holds a success flag, a Device and a userDeviceId; the nested device object is read with
 * Device's own key mapping.
 */
package com.ralvorio.network.aaa.model

import com.google.gson.annotations.SerializedName

data class PatchUntrustedDeviceResponse(
        @SerializedName("success") private val success: Boolean? = null,
        @SerializedName("device") private val device: Device? = null,
        @SerializedName("userDeviceId") private val userDeviceId: Int? = null
)
