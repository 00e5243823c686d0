/*
 * Texts for a success screen: a button label plus a formatted headline and subhead.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class SuccessScreenText(

    @SerializedName("ButtonText")
    val buttonText: kotlin.String,

    @SerializedName("Subhead")
    val subhead: TextFormat,

    @SerializedName("Headline")
    val headline: TextFormat
)
