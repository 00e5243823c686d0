package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * An object that represents the text values associated with the tip screen.
 */
data class TipScreenTipText (

    @SerializedName("ButtonText")
    val buttonText: String,

    @SerializedName("Subhead")
    val subhead: TextFormat,

    @SerializedName("Headline")
    val headline: TextFormat,

    @SerializedName("HeadlineV2")
    val headlineV2: TextFormat
)
