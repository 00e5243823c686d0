/*
 * Enrollment result: an EnrollUserResponseCode plus onboarding status details, each null when the
 * JSON omits it.
 */
package com.ralvorio.network.creditmonitoring.model

import com.google.gson.annotations.SerializedName

data class EnrollUserResponse(
  @SerializedName("code")
  val code: EnrollUserResponseCode? = null,
  @SerializedName("onBoardingStatusDetails")
  val onBoardingStatusDetails: OnBoardingStatusDetails? = null
)
