/*
 * Gson model recording one identity-verification answer: the question and the chosen answer, each
 * identified by both an id and a number.
 */
package com.ralvorio.network.creditmonitoring.model

import com.google.gson.annotations.SerializedName

data class IdVerificationAnsweredQuestion(
    @SerializedName("questionId")
    val questionId: String,
    @SerializedName("questionNumber")
    val questionNumber: String,
    @SerializedName("answerId")
    val answerId: String,
    @SerializedName("answerNumber")
    val answerNumber: String
)
