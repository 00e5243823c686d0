/*
 * Holds user profile flags and details that Gson reads from a JSON response, with each property
 * bound to the key in its @SerializedName. The four Boolean flags are non-null, while the other
 * six properties default to null when their key is absent.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

/**
 * userStatus and domicileRegionCode are plain strings, so any value the server sends is kept as
 * text and not checked against a fixed set.
 */
data class UserInfoResponse(
    @SerializedName("automagicEarningsEnrolled") val automagicEarningsEnrolled: Boolean,
    @SerializedName("enableTimesheet") val enableTimesheet: Boolean,
    @SerializedName("oneTimeGrantedEarningsEligible") val oneTimeGrantedEarningsEligible: Boolean,
    @SerializedName("allowAppShare") val allowAppShare: Boolean,
    @SerializedName("publicUserGuid") val publicUserGuid: String? = null,
    @SerializedName("employerName") val employerName: String? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("cardHasActiveCardAccount") val cardHasActiveCardAccount: Boolean? = null,
    @SerializedName("domicileRegionCode") val domicileRegionCode: String? = null,
    @SerializedName("userStatus") val userStatus: String? = null
)
