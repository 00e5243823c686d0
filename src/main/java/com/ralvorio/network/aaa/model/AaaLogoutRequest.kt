/*
 * Describes a logout body whose three fields all default to null, so callers set only the values
 * they hold.
 */
package com.ralvorio.network.aaa.model

import com.google.gson.annotations.SerializedName

data class AaaLogoutRequest(
    @SerializedName("sessionId") private val sessionId: String? = null,
    @SerializedName("clientId") private val clientId: String? = null,
    @SerializedName("refreshToken") private val refreshToken: String? = null
)
