/*
 * Holds the reply to adding an untrusted device; every field is optional, nullable and private.
 */
package com.ralvorio.network.aaa.model

import com.google.gson.annotations.SerializedName

data class AddUntrustedDeviceResponse(
    @SerializedName("success") private val success: Boolean? = null,
    @SerializedName("device") private val device: Device? = null,
    @SerializedName("userDeviceId") private val userDeviceId: Int? = null

)
