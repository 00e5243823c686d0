/*
 * Logging parameters for a referral contacts event; only campaign ID and referrals version must be
 * given.
 */
package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

/**
 * The optional fields default to null, and Gson drops null fields unless serializeNulls is
 * enabled, so unset ones are left out of the output.
 */
data class ReferralContactsParameter(
    @SerializedName("campaignId")
    val campaignId: String,
    @SerializedName("referralsVersion")
    val referralsVersion: Int,
    @SerializedName("showingFeed")
    val showingFeed: Boolean? = null,
    @SerializedName("referralSource")
    val referralSource: String? = null,
    @SerializedName("referralDestination")
    val referralDestination: String? = null
) : LoggingParamsBase
