/*
 * Gson-mapped DPoP proof claims: id, HTTP method, URL, issued-at, plus optional token hash and
 * server nonce, defaulting to null.
 */
package com.ralvorio.data.authentication.dpop

import com.google.gson.annotations.SerializedName

internal data class DPoPJWTPayload(
    @SerializedName("jti")
    val jti: String,
    @SerializedName("htm")
    val htm: String,
    @SerializedName("htu")
    val htu: String,
    @SerializedName("iat")
    val iat: Long,
    @SerializedName("ath")
    val ath: String? = null,
    @SerializedName("nonce")
    val nonce: String? = null
)
