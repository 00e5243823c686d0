/*
 * Gson model holding an optional subdivision code from an IP location response.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class IPLocationResponse(
    @SerializedName("subdivisionCode") private val subdivisionCode: String? = null
)
