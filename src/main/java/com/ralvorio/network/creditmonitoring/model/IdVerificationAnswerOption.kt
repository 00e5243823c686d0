/*
 * Gson model of one selectable answer in identity verification; only type is nullable, defaulting
 * to null.
 */
package com.ralvorio.network.creditmonitoring.model

import com.google.gson.annotations.SerializedName

data class IdVerificationAnswerOption(
    @SerializedName("id")
    val id: String,
    @SerializedName("number")
    val number: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("type")
    val type: String? = null
)
