/*
 * Carries one savings transaction that Gson decodes from JSON. Each property is bound to the key
 * named in its SerializedName annotation, and type and state land in the TransactionType and
 * TransactionState enums.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

/**
 * Only createdOn and updatedOn are nullable, with null defaults. The rest are non-null, and
 * amountCents is in cents, so 1250 means 12.50.
 */
data class SavingsTransaction(

        @SerializedName("savingsTransactionId")
        val savingsTransactionId: Long,

        @SerializedName("savingsUserId")
        val savingsUserId: Long,

        @SerializedName("savingsTransactionFundsTransferId")
        val savingsTransactionFundsTransferId: Long,

        @SerializedName("tipJarId")
        val tipJarId: Long,

        @SerializedName("savingsTransactionType")
        val savingsTransactionType: TransactionType,

        @SerializedName("savingsTransactionState")
        val savingsTransactionState: TransactionState,

        @SerializedName("statusMessage")
        val statusMessage: String,

        @SerializedName("amountCents")
        val amountCents: Int,

        @SerializedName("createdOn")
        val createdOn: Long? = null,

        @SerializedName("updatedOn")
        val updatedOn: Long? = null
)
