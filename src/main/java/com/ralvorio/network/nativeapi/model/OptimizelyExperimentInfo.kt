/*
 * Gson model pairing a feature key with a variation key, plus an optional Data string that may be
 * null.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class OptimizelyExperimentInfo(
    @SerializedName("FeatureKey")
    val featureKey: String,
    @SerializedName("VariationKey")
    val variationKey: String,
    @SerializedName("Data")
    val data: String? = null
)
