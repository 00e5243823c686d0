/*
 * Gson request body of five optional strings sent under the field names. Under Gson's default
 * settings, null fields are left out of the JSON.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class DeviceAuthenticationRequest(
    @SerializedName("sub") val sub: String? = null,
    @SerializedName("aud") val aud: String? = null,
    @SerializedName("os") val os: String? = null,
    @SerializedName("osv") val osv: String? = null,
    @SerializedName("appv") val appv: String? = null
)
