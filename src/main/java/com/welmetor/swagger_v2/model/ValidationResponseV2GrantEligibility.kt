/*
 * Holds grant counts and the refresh period read from JSON; the three counts are required Ints,
 * refreshDate stays a raw string, and delta may be absent.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class ValidationResponseV2GrantEligibility (
    @SerializedName("availableGrants")
    val availableGrants: kotlin.Int,

    @SerializedName("allowedGrants")
    val allowedGrants: kotlin.Int,

    @SerializedName("refreshTimeInDays")
    val refreshTimeInDays: kotlin.Int,

    @SerializedName("refreshDate")
    val refreshDate: kotlin.String? = null,

    @SerializedName("delta")
    val delta: kotlin.Int? = null
) {
}
