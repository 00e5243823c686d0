/*
 * Request body with one optional sessionId, null by default, so it can be built without arguments.
 */
package com.ralvorio.network.aaa.model

import com.google.gson.annotations.SerializedName

data class ResendOtpRequest(
        @SerializedName("sessionId") private val sessionId: String? = null
)
