/*
 * Holds one savings transaction that Gson maps to and from JSON: the user, tip jar, type, state,
 * status message and amount.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so Gson builds this without a constructor. Keys missing from
 * the JSON leave fields null or zero, despite their non-null types.
 */
data class SavingsTransaction (
        @SerializedName("savingsTransactionId")
        val savingsTransactionId: Long,
        @SerializedName("savingsUserId")
        val savingsUserId: Long,
        @SerializedName("tipJarId")
        val tipJarId: Long,
        @SerializedName("savingsTransactionType")
        val savingsTransactionType: SavingsTransactionType,
        @SerializedName("savingsTransactionState")
        val savingsTransactionState: SavingsTransactionState,
        @SerializedName("statusMessage")
        val statusMessage: String,
        @SerializedName("amountCents")
        val amountCents: Int,
        @SerializedName("savingsTransactionFundsTransferId")
        val savingsTransactionFundsTransferId: Long? = null,
        @SerializedName("createdOn")
        val createdOn: Long? = null,
        @SerializedName("updatedOn")
        val updatedOn: Long? = null
)
