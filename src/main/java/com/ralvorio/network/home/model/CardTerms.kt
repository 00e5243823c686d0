/*
 * Carries card-terms data read from JSON: the latest eligible version with its launch date, the
 * current version, and two flags.
 */
package com.ralvorio.network.home.model

import com.google.gson.annotations.SerializedName

/**
 * None of the five properties has a default, so each key is expected in the payload.
 */
data class CardTerms (

    @SerializedName("latestEligibleTermsLaunchDate")
    val latestEligibleTermsLaunchDate: String,

    @SerializedName("latestEligibleTermsVersion")
    val latestEligibleTermsVersion: Int,

    @SerializedName("currentTermsVersion")
    val currentTermsVersion: Int,

    @SerializedName("isLatestVersionLaunched")
    val isLatestVersionLaunched: Boolean,

    @SerializedName("isCardFeeExempt")
    val isCardFeeExempt: Boolean
)
