/*
 * Request body that sends a session id together with its refresh token.
 */
package com.ralvorio.network.aaa.model

import com.google.gson.annotations.SerializedName

data class TokenRefreshRequest (

    @SerializedName("sessionId")
    val sessionId: String,

    @SerializedName("refreshToken")
    val refreshToken: String

)
