/*
 * Gson model of a deposit into a tip jar, tied to a savings transaction and carrying an optional
 * user message and private flag.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null.
 */
data class SavingsTipJarDeposit(
    @SerializedName("tipJarDepositId")
    val tipJarDepositId: Long? = null,
    @SerializedName("createdOn")
    val createdOn: Long? = null,
    @SerializedName("updatedOn")
    val updatedOn: Long? = null,
    @SerializedName("savingsTransactionId")
    val savingsTransactionId: Long? = null,
    @SerializedName("userMessage")
    val userMessage: String? = null,
    @SerializedName("isPrivate")
    val isPrivate: Boolean? = null
)
