/*
 * Holds a login reply decoded by Gson: a required result code plus optional session, nonce and
 * confirmation values.
 */
package com.ralvorio.network.aaa.model

import com.google.gson.annotations.SerializedName

data class AaaLoginResponse(
    @SerializedName("resultCode") val resultCode: ResultCodes,
    @SerializedName("sessionId") val sessionId: String? = null,
    @SerializedName("nonce") val nonce: String? = null,
    @SerializedName("confirmationId") val confirmationId: String? = null
)
