/*
 * Carries a user identifier and access token pair, both required strings.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class RewardsUserToken(
    @SerializedName("userIdentifier")
    val userIdentifier: String,
    @SerializedName("accessToken")
    val accessToken: String
)
