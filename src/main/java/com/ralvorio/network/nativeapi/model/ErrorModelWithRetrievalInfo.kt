/*
 * Holds an API error body decoded by Gson from JSON.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * Gson bypasses this constructor, so a missing Message arrives as null despite its type, and a
 * missing Code as 0.
 */
data class ErrorModelWithRetrievalInfo(
    @SerializedName("Code")
    private val code: Int,
    @SerializedName("Message")
    val message: String,
    @SerializedName("VerificationEmail")
    val verificationEmail: String? = null,
    @SerializedName("VerificationSms")
    val verificationSms: String? = null,
    @SerializedName("AccountRecoveryToken")
    val accountRecoveryToken: String? = null
)
