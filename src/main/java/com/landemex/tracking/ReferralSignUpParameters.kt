package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

/** Data captured when a referral is used to sign up. */
data class ReferralSignUpParameters(
    // ID of the user being referred
    @SerializedName("refereeId")
    val refereeId: String,
    // ID of the user who referred them
    @SerializedName("referrerId")
    val referrerId: String,
    // Channel that the referral was used to sign up from
    @SerializedName("channel")
    val channel: String,
    // Source of the referral
    @SerializedName("source")
    val source: String,
    // Whether the referrer tipped when they sent the invite
    @SerializedName("didTip")
    val didTip: Boolean
) : LoggingParamsBase
