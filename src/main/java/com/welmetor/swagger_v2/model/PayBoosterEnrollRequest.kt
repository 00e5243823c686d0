/*
 * Gson request body pairing an access token with a data-sharing consent flag.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class PayBoosterEnrollRequest(
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("allowDataSharing")
    val allowDataSharing: Boolean
)
