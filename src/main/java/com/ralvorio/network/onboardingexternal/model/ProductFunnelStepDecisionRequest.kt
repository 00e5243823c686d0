package com.ralvorio.network.onboardingexternal.model

import com.google.gson.annotations.SerializedName

/**
 * Request to update or skip a product funnel step.
 */
data class ProductFunnelStepDecisionRequest(
    /** The decision enum indicating whether to complete or skip a step. */
    @SerializedName("decision")
    val decision: ProductFunnelStepDecision
)
