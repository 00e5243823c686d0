/*
 * Gson-mapped referral payment feed entry naming the recipient, the sender and the tipper, with
 * the tip given in whole cents.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * tipAmountCents is an Int count of cents, so 250 stands for 2.50 units.
 */
data class ReferralPaymentFeedItem(
  @SerializedName("referralRecipientName")
  val referralRecipientName: String,

  @SerializedName("referralSenderName")
  val referralSenderName: String,

  @SerializedName("tipSenderName")
  val tipSenderName: String,

  @SerializedName("tipAmountCents")
  val tipAmountCents: Int
)
