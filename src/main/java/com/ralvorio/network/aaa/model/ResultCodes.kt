/*
 * Defines the result codes Gson reads from a response's resultCode string, and uses when writing
 * one. Each constant's @SerializedName equals its own name.
 */
package com.ralvorio.network.aaa.model

import com.google.gson.annotations.SerializedName

enum class ResultCodes(private val value: String)  {
    /**
     * Gson matches the JSON string to these annotation values exactly, including case, so
     * "success" would not map to Success.
     */
    @SerializedName("Success")
    Success("Success"),
    @SerializedName("RequiresOtp")
    RequiresOtp("RequiresOtp"),
    @SerializedName("ContactCredentialMismatch")
    ContactCredentialMismatch("ContactCredentialMismatch"),
    @SerializedName("RequiresCooldown")
    RequiresCooldown("RequiresCooldown"),
    @SerializedName("SessionInInvalidState")
    SessionInInvalidState("SessionInInvalidState"),
    @SerializedName("CodeChallengeInvalid")
    CodeChallengeInvalid("CodeChallengeInvalid"),
    @SerializedName("Invalid")
    Invalid("Invalid")
}
