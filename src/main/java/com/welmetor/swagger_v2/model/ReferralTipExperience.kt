/*
 * Gson-mapped referral tip experience holding an id and the sender and recipient strings.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class ReferralTipExperience(
  @SerializedName("id")
  val id: String,

  @SerializedName("sender")
  val sender: String,

  @SerializedName("recipient")
  val recipient: String
)
