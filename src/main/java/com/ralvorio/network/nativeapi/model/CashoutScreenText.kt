package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * Copy for the cashout screen.
 * @param headline Headline value for cashout screen
 * @param subhead First cashout screen subhead
 * @param buttonText Text for cashout button
 * @param buttonPrompt Text prompting user to cashout
 * @param maxAmountReachedText Text displayed when max amount was reached
 */
@SuppressWarnings("unused")
data class CashoutScreenText(

        @SerializedName("MaxAmountReachedText")
        private val maxAmountReachedText: TextFormat,

        @SerializedName("ButtonPrompt")
        private val buttonPrompt: TextFormat,

        @SerializedName("ButtonText")
        private val buttonText: String,

        @SerializedName("Subhead")
        private val subhead: TextFormat,

        @SerializedName("Headline")
        private val headline: TextFormat
)
