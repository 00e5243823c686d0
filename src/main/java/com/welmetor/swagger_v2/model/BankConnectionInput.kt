/*
 * Request body naming a bank and the list of answers submitted to its login challenges, under
 * PascalCase JSON keys.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class BankConnectionInput(


    @field:SerializedName("BankId")
    val bankId: String,

    @field:SerializedName("ChallengeResponses")
    val challengeResponses: List<com.welmetor.swagger_v2.model.ChallengeResponse>
)
