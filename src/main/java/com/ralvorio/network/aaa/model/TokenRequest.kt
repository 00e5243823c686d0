/*
 * Request body that sends a session id, a nonce and a code verifier under these exact JSON keys.
 */
package com.ralvorio.network.aaa.model

import com.google.gson.annotations.SerializedName

data class TokenRequest (

    @SerializedName("sessionId")
    val sessionId: String,

    @SerializedName("nonce")
    val nonce: String,

    @SerializedName("codeVerifier")
    val codeVerifier: String

)
