/*
 * Request body pairing a challenge id with the answered questions submitted for it.
 */
package com.ralvorio.network.creditmonitoring.model

import com.google.gson.annotations.SerializedName

data class SubmitIdVerificationChallengeRequest(
    @SerializedName("challengeId")
    val challengeId: String,
    @SerializedName("answeredQuestions")
    val answeredQuestions: List<IdVerificationAnsweredQuestion>
)
