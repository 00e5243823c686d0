/*
 * Describes the JSON body of a login call, with keys set by @SerializedName. Only clientId is
 * required; the rest default to null, so one class fits whichever fields a given step supplies.
 */
package com.ralvorio.network.aaa.model

import com.google.gson.annotations.SerializedName

/**
 * The fields are private, yet Gson still writes them because it reads fields by reflection.
 */
data class AaaLoginRequest(
    @SerializedName("clientId") private val clientId: String,
    @SerializedName("contact") private val contact: String? = null,
    @SerializedName("credential") private val credential: String? = null,
    @SerializedName("credentialType") private val credentialType: CredentialType? = null,
    @SerializedName("codeChallenge") private val codeChallenge: String? = null,
    @SerializedName("codeChallengeMethod") private val codeChallengeMethod: String? = null,
    @SerializedName("sessionId") private val sessionId: String? = null,
    @SerializedName("confirmationId") private val confirmationId: String? = null,
    @SerializedName("otpCode") private val otpCode: String? = null
)
