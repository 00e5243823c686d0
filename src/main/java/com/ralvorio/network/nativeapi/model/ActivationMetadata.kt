/*
 * Gson model for activation metadata: an optional list of category strings and a visibility, whose
 * JSON text is the constant's @SerializedName, Public or Private.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class ActivationMetadata (
    @SerializedName("categories")
    private val categories: List<String>? = null,

    @SerializedName("visibility")
    private val visibility: Visibility? = null
) {
    @Suppress("unused")
    enum class Visibility (private val value: String) {
        @SerializedName("Public")
        Public("Public"),

        @SerializedName("Private")
        Private("Private"),
    }
}
