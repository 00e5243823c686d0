package com.ralvorio.network.onboardingexternal.model

import com.google.gson.annotations.SerializedName

/**
 * Represents the product enrollment flow with steps and progress.
 */
data class ProductEnrollmentFunnel(
    /** Total number of enrollment steps for the requested product funnel. */
    @SerializedName("totalSteps")
    val totalSteps: Int,

    /** Number of completed enrollment steps for the requested product funnel. */
    @SerializedName("completedSteps")
    val completedSteps: Int,

    /** A list of funnel steps with completion status. */
    @SerializedName("steps")
    val steps: List<ProductEnrollmentFunnelStep>
)
