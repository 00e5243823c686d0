/*
 * Logging payload, serialized by Gson, with an integer invite count, a campaign id string and an
 * integer referrals version.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class ShareToContactsParameter(
  @SerializedName("inviteCount")
    val inviteCount: Int,
  @SerializedName("campaignId")
    val campaignId: String,
  @SerializedName("referralsVersion")
    val referralsVersion: Int
) : LoggingParamsBase
