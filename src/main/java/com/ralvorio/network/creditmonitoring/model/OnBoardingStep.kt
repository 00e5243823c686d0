/*
 * Onboarding step the status refers to; Undetermined is a constant of its own, while an
 * unrecognised string reads as null.
 */
package com.ralvorio.network.creditmonitoring.model

import com.google.gson.annotations.SerializedName

enum class OnBoardingStep(private val value: String) {
    @SerializedName("Undetermined") Undetermined("Undetermined"),
    @SerializedName("Kyc") Kyc("Kyc"),
    @SerializedName("IdVerification") IdVerification("IdVerification"),
    @SerializedName("Enrollment") Enrollment("Enrollment"),
}
