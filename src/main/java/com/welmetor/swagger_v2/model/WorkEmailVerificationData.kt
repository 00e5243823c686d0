package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * These keys are camelCase, unlike the PascalCase keys of the other work email messages.
 */
data class WorkEmailVerificationData(
    @SerializedName("workEmail")
    val workEmail: String? = null,
    @SerializedName("didEnroll")
    val didEnroll: Boolean? = null
)
