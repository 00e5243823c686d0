/*
 * Gson model of one identity-verification question and the answer options offered for it, read
 * from JSON by the keys shown.
 */
package com.ralvorio.network.creditmonitoring.model

import com.google.gson.annotations.SerializedName

data class IdVerificationQuestion(
    @SerializedName("id")
    val id: String,
    @SerializedName("number")
    val number: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("answerOptions")
    val answerOptions: List<IdVerificationAnswerOption>
)
