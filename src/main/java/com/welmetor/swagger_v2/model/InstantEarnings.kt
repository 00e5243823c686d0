package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * An object with instant earnings information
 */

data class InstantEarnings (
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("workLocations")
    val workLocations: List<LocationData>? = null,
    @SerializedName("PIPLocations")
    val piPLocations: List<PIPData>? = null
)
