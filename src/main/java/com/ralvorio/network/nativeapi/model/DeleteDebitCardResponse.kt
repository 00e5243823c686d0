/*
 * Gson model of a debit card deletion reply: a headline plus its body text.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class DeleteDebitCardResponse(
    @SerializedName("Content") val content: String,
    @SerializedName("Headline") val headline: String
)
