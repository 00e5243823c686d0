package com.ralvorio.network.onboardingexternal.model

import com.google.gson.annotations.SerializedName

/**
 * The decision enum indicating whether to complete or skip a step.
 */
enum class ProductFunnelStepDecision(private val value: String) {
    @SerializedName("COMPLETE")
    COMPLETE("COMPLETE"),
    @SerializedName("SKIP")
    SKIP("SKIP"),
}
