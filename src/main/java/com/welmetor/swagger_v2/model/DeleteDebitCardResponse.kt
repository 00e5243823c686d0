/*
 * Holds the headline and message body returned after deleting a debit card.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class DeleteDebitCardResponse (
    /* Message body */
    @SerializedName("Content")
    val content: String,

    @SerializedName("Headline")
    val headline: String
)
