/*
 * Pairs an image URL with a resolution string; both are optional and default to null.
 */
package com.ralvorio.network.bankorchestrationexternal.model

import com.google.gson.annotations.SerializedName

data class BankOrchestrationImageModel(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("resolution")
    val resolution: String? = null
)
