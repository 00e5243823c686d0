/*
 * Gson model of the user's progress through savings onboarding: four boolean step flags for terms
 * consent, tip jar name, tip jar schedule and success, plus values chosen so far.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

/**
 * The tip jar name, schedule and onboarding source are nullable and default to null, so callers
 * must handle their absence.
 */
data class GetUserOnboardingStateResponse(
  @SerializedName("hasConsentedTermsAndConditions")
  val hasConsentedTermsAndConditions: Boolean,
  @SerializedName("hasCompletedTipJarNameStep")
  val hasCompletedTipJarNameStep: Boolean,
  @SerializedName("hasCompletedTipJarScheduleStep")
  val hasCompletedTipJarScheduleStep: Boolean,
  @SerializedName("hasCompletedSuccessStep")
  val hasCompletedSuccessStep: Boolean,
  @SerializedName("tipJarName")
  val tipJarName: String? = null,
  @SerializedName("schedule")
  val schedule: SavingsSchedule? = null,
  @SerializedName("onboardingSource")
  val onboardingSource: String? = null
)
