/*
 * Gson model for the grant eligibility nested in ValidationResponseV2: allowed and available grant
 * counts, a refresh period in days, and an optional refresh date and delta.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class ValidationResponseV2GrantEligibility(
    @SerializedName("allowedGrants")
    val allowedGrants: Int,

    @SerializedName("availableGrants")
    val availableGrants: Int,

    @SerializedName("refreshTimeInDays")
    val refreshTimeInDays: Int,

    @SerializedName("refreshDate")
    val refreshDate: String? = null,

    @SerializedName("delta")
    val delta: Int? = null
)
