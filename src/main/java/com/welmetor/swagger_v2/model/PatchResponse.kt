/*
 * Gson-mapped reply wrapping a list of ChallengeResponse entries.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class PatchResponse(
    @SerializedName("ChallengeResponses")
    val challengeResponses: List<ChallengeResponse>
)
