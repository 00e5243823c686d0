/*
 * Gson model for a success screen: button text plus a subhead and a headline, each styled through
 * TextFormat.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class SuccessScreenText (

    @SerializedName("ButtonText")
    val buttonText: String,

    @SerializedName("Subhead")
    val subhead: TextFormat,

    @SerializedName("Headline")
    val headline: TextFormat
)
