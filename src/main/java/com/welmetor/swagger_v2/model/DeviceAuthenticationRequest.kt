package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * 
 * @param sub Subject for the device authentication.
 * @param aud Audience for the device authentication.
 * @param os Device platform.
 * @param osv Device OS version.
 * @param appv App version.
 */
data class DeviceAuthenticationRequest (
    @SerializedName("sub")
    val sub: String? = null,
    @SerializedName("aud")
    val aud: String? = null,
    @SerializedName("os")
    val os: String? = null,
    @SerializedName("osv")
    val osv: String? = null,
    @SerializedName("appv")
    val appv: String? = null
    ) {
}
