/*
 * Gson JSON model of a funds transfer, linked to a savings transaction by
 * savingsTransactionFundsTransferId, a key that SavingsTransaction also carries. It records the
 * transfer's timing, days to hold, bank account, transfer method, state and reason, return code
 * and retry count.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is nullable and defaults to null, so Kotlin adds a no-argument constructor that
 * Gson can use. Any key absent from the JSON simply stays null, and a partial object can be built
 * with named arguments.
 */
data class SavingsTransactionFundsTransfer (
        @SerializedName("savingsTransactionFundsTransferId")
        val savingsTransactionFundsTransferId: Long? = null,
        @SerializedName("createdOn")
        val createdOn: Long? = null,
        @SerializedName("updatedOn")
        val updatedOn: Long? = null,
        @SerializedName("daysToHold")
        val daysToHold: Int? = null,
        @SerializedName("estimatedArrivalDate")
        val estimatedArrivalDate: Long? = null,
        @SerializedName("completeDate")
        val completeDate: Long? = null,
        @SerializedName("savingsTransactionType")
        val savingsTransactionType: SavingsTransactionType? = null,
        @SerializedName("moneyMovementFundsTransferId")
        val moneyMovementFundsTransferId: Long? = null,
        @SerializedName("userProvidedBankAccountId")
        val userProvidedBankAccountId: Long? = null,
        @SerializedName("accountNumberHash")
        val accountNumberHash: String? = null,
        @SerializedName("savingsTransactionFundsTransferState")
        val savingsTransactionFundsTransferState: SavingsTransactionFundsTransferState? = null,
        @SerializedName("stateReason")
        val stateReason: String? = null,
        @SerializedName("transferMethod")
        val transferMethod: TransferMethod? = null,
        @SerializedName("nachaReturnCode")
        val nachaReturnCode: String? = null,
        @SerializedName("retryCounter")
        val retryCounter: Int? = null
)
