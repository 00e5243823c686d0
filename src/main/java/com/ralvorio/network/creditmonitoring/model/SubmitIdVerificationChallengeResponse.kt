/*
 * Reply to a submitted challenge, carrying only the updated onboarding status details.
 */
package com.ralvorio.network.creditmonitoring.model

import com.google.gson.annotations.SerializedName

data class SubmitIdVerificationChallengeResponse(
    @SerializedName("onBoardingStatusDetails")
    val onBoardingStatusDetails: OnBoardingStatusDetails
)
