/*
 * Holds the integer token ID that Gson reads from the TokenID key.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class LocationResponse(
    @SerializedName("TokenID")
    val tokenID: Int
)
