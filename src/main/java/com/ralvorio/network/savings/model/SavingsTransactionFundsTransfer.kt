/*
 * Holds one savings funds transfer decoded from JSON by Gson, with each property read from the key
 * of the same name. Times are Long values and the amount is an Int count of cents.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

/**
 * Only the bank account id and the transfer method may be absent. Every other property has a
 * non-null Kotlin type, so the response is expected to carry those keys.
 */
data class SavingsTransactionFundsTransfer(
    @SerializedName(value = "savingsTransactionFundsTransferId")
    val savingsTransactionFundsTransferId: Long,
    @SerializedName(value = "createdOn")
    val createdOn: Long,
    @SerializedName(value = "updatedOn")
    val updatedOn: Long,
    @SerializedName(value = "availableOn")
    val availableOn: Long,
    @SerializedName(value = "estimatedArrivalOn")
    val estimatedArrivalOn: Long,
    @SerializedName(value = "cancelledOn")
    val cancelledOn: Long,
    @SerializedName(value = "stateReason")
    val stateReason: String,
    @SerializedName(value = "savingsTransactionType")
    val savingsTransactionType: TransactionType,
    @SerializedName(value = "amountCents")
    val amountCents: Int,
    @SerializedName(value = "state")
    val state: FundsTransferState,
    @SerializedName(value = "savingsTransactionId")
    val savingsTransactionId: Long,
    @SerializedName(value = "isCancellable")
    val isCancellable: Boolean,
    @SerializedName(value = "userProvidedBankAccountId")
    val userProvidedBankAccountId: Long? = null,
    @SerializedName(value = "transferMethod")
    val transferMethod: TransferMethod? = null
)
