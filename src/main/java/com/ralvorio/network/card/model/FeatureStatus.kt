/*
 * Lists a feature's eligibility and enrollment states, each matched by Gson against its annotated
 * JSON string.
 */
package com.ralvorio.network.card.model

import com.google.gson.annotations.SerializedName

enum class FeatureStatus(private val value: String) {
    @SerializedName("INELIGIBLE")
    INELIGIBLE("INELIGIBLE"),
    @SerializedName("ELIGIBLE")
    ELIGIBLE("ELIGIBLE"),
    @SerializedName("ENROLLED")
    ENROLLED("ENROLLED"),
    @SerializedName("UNENROLLED")
    UNENROLLED("UNENROLLED")
}
