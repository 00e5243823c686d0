package com.ralvorio.network.onboardingexternal.model

import com.google.gson.annotations.SerializedName

/**
 * Featureset entry with feature name.
 */
data class EnrollmentFeatureSummary(
    @SerializedName("name")
    val name: String,
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("payload")
    val payload: Any
)
