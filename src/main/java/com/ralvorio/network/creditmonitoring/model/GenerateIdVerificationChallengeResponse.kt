/*
 * Returns onboarding status details, which are typed non-null, along with an optional challengeId
 * and list of IdVerificationQuestion entries.
 */
package com.ralvorio.network.creditmonitoring.model

import com.google.gson.annotations.SerializedName

data class GenerateIdVerificationChallengeResponse(
  @SerializedName("onBoardingStatusDetails")
  val onBoardingStatusDetails: OnBoardingStatusDetails,
  @SerializedName("challengeId")
  val challengeId: String? = null,
  @SerializedName("questions")
  val questions: List<IdVerificationQuestion>? = null
)
