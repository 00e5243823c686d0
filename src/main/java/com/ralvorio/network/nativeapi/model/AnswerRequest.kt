/*
 * Carries an answer, a dismissal or a seen flag for a ladder question, and every field is optional
 * and defaults to null.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

class AnswerRequest(
    @SerializedName("dismissed")
    val dismissed: Boolean? = null,
    @SerializedName("ladderQuestionId")
    val ladderQuestionId: Int? = null,
    @SerializedName("answer")
    val answer: String? = null,
    @SerializedName("seen")
    val seen: Boolean? = null,
) {
    override fun equals(other: Any?) =
        if (this === other) true
        else if (other !is AnswerRequest) false
        else dismissed == other.dismissed
            && ladderQuestionId == other.ladderQuestionId
            && answer == other.answer
            && seen == other.seen

    /**
     * Each null field adds 0, so an all-null request hashes to 0. With only seen = true the hash
     * is 0 * 31 + 1231 = 1231.
     */
    override fun hashCode() = 31.let {
        var result = (dismissed?.hashCode() ?: 0)
            result *= it; result += (ladderQuestionId?.hashCode() ?: 0)
            result *= it; result += (answer?.hashCode() ?: 0)
            result *= it; result += (seen?.hashCode() ?: 0)
            result
    }

    override fun toString() =
        "AnswerRequest(" +
            "dismissed=$dismissed, " +
            "ladderQuestionId=$ladderQuestionId, " +
            "answer=$answer, " +
            "seen=$seen)"
}
