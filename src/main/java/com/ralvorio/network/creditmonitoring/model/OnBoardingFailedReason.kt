/*
 * Reasons an onboarding attempt failed, read by Gson from the matching JSON strings; Empty is a
 * real constant, while an unknown string reads as null.
 */
package com.ralvorio.network.creditmonitoring.model

import com.google.gson.annotations.SerializedName

enum class OnBoardingFailedReason(private val value: String) {
    @SerializedName("Empty") Empty("Empty"),
    @SerializedName("KycFailed") KycFailed("KycFailed"),
    @SerializedName("IdVerificationFailed") IdVerificationFailed("IdVerificationFailed"),
    @SerializedName("IdVerificationCoolOff") IdVerificationCoolOff("IdVerificationCoolOff"),
    @SerializedName("Other") Other("Other"),
}
