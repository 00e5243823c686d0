/*
 * Groups display texts that Gson reads from capitalized JSON keys. Every entry is a TextFormat
 * except the button text, which is a plain String.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class CashoutScreenText (
    @SerializedName("MaxAmountReachedText")
    val maxAmountReachedText: TextFormat,
    @SerializedName("ButtonPrompt")
    val buttonPrompt: TextFormat,
    @SerializedName("ButtonText")
    val buttonText: String,
    @SerializedName("Subhead")
    val subhead: TextFormat,
    @SerializedName("Headline")
    val headline: TextFormat
)
