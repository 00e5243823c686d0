/*
 * Overall onboarding state as Gson reads it; each JSON string maps to the constant with the same
 * name.
 */
package com.ralvorio.network.creditmonitoring.model

import com.google.gson.annotations.SerializedName

enum class OnBoardingStatus(private val value: String) {
    @SerializedName("NotAttempted") NotAttempted("NotAttempted"),
    @SerializedName("InProgress") InProgress("InProgress"),
    @SerializedName("Completed") Completed("Completed"),
    @SerializedName("Failed") Failed("Failed"),
}
