/*
 * Holds the full detail record of one savings funds transfer, decoded by Gson with each property
 * read from the JSON key of the same name. Besides the fields of SavingsTransactionFundsTransfer,
 * it carries a money-movement transfer id, an account hash, a completion date, a NACHA return code
 * and a retry counter.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike the summary type, the state comes from the key savingsTransactionFundsTransferState and
 * the arrival time from estimatedArrivalDate, and transferMethod is required. Only daysToHold may
 * be null, and it defaults to null when the object is built in Kotlin.
 */
data class SavingsTransactionFundsTransferDetails(
    @SerializedName(value = "savingsTransactionFundsTransferId")
    val savingsTransactionFundsTransferId: Long,
    @SerializedName(value = "moneyMovementFundsTransferId")
    val moneyMovementFundsTransferId: Long,
    @SerializedName(value = "userProvidedBankAccountId")
    val userProvidedBankAccountId: Long,
    @SerializedName(value = "accountHash")
    val accountHash: String,
    @SerializedName(value = "createdOn")
    val createdOn: Long,
    @SerializedName(value = "updatedOn")
    val updatedOn: Long,
    @SerializedName(value = "availableOn")
    val availableOn: Long,
    @SerializedName(value = "estimatedArrivalDate")
    val estimatedArrivalDate: Long,
    @SerializedName(value = "completeDate")
    val completeDate: Long,
    @SerializedName(value = "cancelledOn")
    val cancelledOn: Long,
    @SerializedName(value = "stateReason")
    val stateReason: String,
    @SerializedName(value = "savingsTransactionType")
    val savingsTransactionType: TransactionType,
    @SerializedName(value = "amountCents")
    val amountCents: Int,
    @SerializedName(value = "savingsTransactionFundsTransferState")
    val savingsTransactionFundsTransferState: FundsTransferState,
    @SerializedName(value = "transferMethod")
    val transferMethod: TransferMethod,
    @SerializedName(value = "savingsTransactionId")
    val savingsTransactionId: Long,
    @SerializedName(value = "isCancellable")
    val isCancellable: Boolean,
    @SerializedName(value = "nachaReturnCode")
    val nachaReturnCode: String,
    @SerializedName(value = "retryCounter")
    val retryCounter: Int,
    @SerializedName(value = "daysToHold")
    val daysToHold: Int? = null
)
