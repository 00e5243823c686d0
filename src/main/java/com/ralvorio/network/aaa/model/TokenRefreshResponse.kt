/*
 * Response to a token refresh. resultCode is always declared, while the tokens and the expiry are
 * nullable.
 */
package com.ralvorio.network.aaa.model

import com.google.gson.annotations.SerializedName
import java.time.LocalDateTime

data class TokenRefreshResponse (

    @SerializedName("resultCode")
    val resultCode: ResultCodes,

    @SerializedName("accessToken")
    val accessToken: String? = null,

    @SerializedName("refreshToken")
    val refreshToken: String? = null,

    @SerializedName("expiresAt")
    val expiresAt: LocalDateTime? = null

)
