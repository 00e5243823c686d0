package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * 
 * @param message Response text message.
 * @param deviceToken Device token.
 * @param iat Token issued at value.
 * @param exp Token expiration date
 */
data class DeviceAuthenticationResponse (
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("deviceToken")
    val deviceToken: String? = null,
    @SerializedName("iat")
    val iat: String? = null,
    @SerializedName("exp")
    val exp: String? = null
    ) {
}
