/*
 * Gson model of the device authentication reply: a message, a device token, iat and exp, all
 * nullable strings.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class DeviceAuthenticationResponse(
    @SerializedName("message") val message: String? = null,
    @SerializedName("deviceToken") val deviceToken: String? = null,
    @SerializedName("iat") val iat: String? = null,
    @SerializedName("exp") val exp: String? = null
)
