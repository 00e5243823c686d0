package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * Object model for structuring data about a user&#39;s instant earnings setup.
 */

data class InstantEarnings(
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("workLocations")
    val workLocations: List<LocationData>? = null,
    @SerializedName("PIPLocations")
    val piPLocations: List<PIPData>? = null
)
