/*
 * Gson model of the user's savings status: the enrollment state plus flags for app update, KYC
 * message, KYC result and blocked deposits.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

data class GetUserStatusResponse(
  @SerializedName("enrollmentStatus")
  val enrollmentStatus: SavingsEnrollmentStatus,
  @SerializedName("needsAppUpdate")
  val needsAppUpdate: Boolean,
  @SerializedName("showKycMessage")
  val showKycMessage: Boolean,
  @SerializedName("kycPassed")
  val kycPassed: Boolean,
  @SerializedName("depositBlocked")
  val depositBlocked: Boolean
)
