/*
 * Has the same shape as TokenRefreshResponse: a required resultCode, plus nullable tokens and an
 * expiry.
 */
package com.ralvorio.network.aaa.model

import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime

data class TokenResponse (

    @SerializedName("resultCode")
    val resultCode: ResultCodes,

    @SerializedName("accessToken")
    val accessToken: String? = null,

    @SerializedName("refreshToken")
    val refreshToken: String? = null,

    @SerializedName("expiresAt")
    val expiresAt: LocalDateTime? = null

)
