/*
 * Gson model holding one assigned variation key, read from JSON field VariationKey.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class OptimizelyExperimentAssignment(
    @SerializedName("VariationKey")
    var variationKey: String
)
