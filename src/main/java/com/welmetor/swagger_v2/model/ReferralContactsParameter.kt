/*
 * Gson-mapped request parameters for referral contacts that can be passed as a LoggingParamsBase.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * campaignId and referralsVersion are required, and Kotlin callers may leave out the three
 * trailing nullable fields, which then default to null.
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
