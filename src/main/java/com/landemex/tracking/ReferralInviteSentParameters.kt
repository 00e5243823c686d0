package com.landemex.tracking

import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.google.gson.annotations.SerializedName

/** Data recorded when a referral invite is sent. */
data class ReferralInviteSentParameters(
    // ID of the user who sent the invite
    @SerializedName("referrerId")
    val referrerId: String,
    // Channel that the invite was sent through
    @SerializedName("channel")
    val channel: String,
    // Source of the invite
    @SerializedName("source")
    val source: String,
    // Whether the user tipped when sending the invite
    @SerializedName("didTip")
    val didTip: Boolean
) : LoggingParamsBase
