/*
 * Bundles onboarding state, current step and failure reason; three responses in this package embed
 * it under onBoardingStatusDetails.
 */
package com.ralvorio.network.creditmonitoring.model

import com.google.gson.annotations.SerializedName

data class OnBoardingStatusDetails(
    @SerializedName("onBoardingStatus")
    val onBoardingStatus: OnBoardingStatus,
    @SerializedName("onBoardingStep")
    val onBoardingStep: OnBoardingStep,
    @SerializedName("onBoardingFailedReason")
    val onBoardingFailedReason: OnBoardingFailedReason,
)
