/*
 * Holds the required experimentId and variantId strings, which Gson writes under those same keys.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

data class UserExperimentParameters(
    @SerializedName("experimentId")
    private val experimentId: String,
    @SerializedName("variantId")
    private val variantId: String
) : LoggingParamsBase
