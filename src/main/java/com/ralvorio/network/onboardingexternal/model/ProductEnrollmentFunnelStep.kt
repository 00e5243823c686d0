package com.ralvorio.network.onboardingexternal.model

import com.google.gson.annotations.SerializedName

/**
 * An individual enrollment step with completion details.
 */
data class ProductEnrollmentFunnelStep(
    /** The name of the funnel step. */
    @SerializedName("name")
    val name: String,

    /** Whether enrollment is required for the funnel step. */
    @SerializedName("mandatory")
    val mandatory: Boolean,

    /** Whether to skip when an error is encountered during step processing or not. */
    @SerializedName("skipOnError")
    val skipOnError: Boolean,

    /** The order in which the enrollment step occurs. */
    @SerializedName("order")
    val order: Int,

    /** Whether the user enrolled in the funnel step. */
    @SerializedName("completed")
    val completed: Boolean? = null,

    /** Whether to display the step or not. */
    @SerializedName("show")
    val show: Boolean? = null
)
