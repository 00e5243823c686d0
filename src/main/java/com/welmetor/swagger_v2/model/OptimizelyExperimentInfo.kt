/*
 * Holds one experiment's feature key, variation key and optional Data text, under the capitalized
 * JSON keys Gson maps.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class OptimizelyExperimentInfo(
    @SerializedName("FeatureKey")
    val featureKey: String,

    @SerializedName("VariationKey")
    val variationKey: String,

    @SerializedName("Data")
    val data: String? = null
)
