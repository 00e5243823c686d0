/*
 * Gson model wrapping a required list of ChallengeResponse objects under the key
 * ChallengeResponses.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class PatchResponse(
    @SerializedName("ChallengeResponses")
    val challengeResponses: List<ChallengeResponse>
)
