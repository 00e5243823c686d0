package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Data model for the core cancel screen message response
 */
data class CoreCancelScreen (

    @SerializedName("Subhead")
    val subhead: TextFormat,

    @SerializedName("Buttons")
    val buttons: List<CoreHomeButton>,

    @SerializedName("Headline")
    val headline: TextFormat
)
