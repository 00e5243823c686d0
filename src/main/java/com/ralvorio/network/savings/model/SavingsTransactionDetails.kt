/*
 * Holds the full detail of one savings transaction as Gson decodes it. It has the core transaction
 * fields, the funds transfer state, the tip jar's name and type, user flags, and optional bank,
 * transfer and timing data. Unlike SavingsTransaction, its createdOn and updatedOn are required
 * Long values.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

/**
 * The properties through isCancellable are non-null and have no defaults. The twelve from
 * moneyMovementFundsTransferId onward are nullable and default to null, so each is null when its
 * key is absent or null. Because amountCents is an Int, it tops out at 2,147,483,647 cents, about
 * 21.47 million whole units.
 */
data class SavingsTransactionDetails(

        @SerializedName("savingsTransactionId")
        val savingsTransactionId: Long,

        @SerializedName("createdOn")
        val createdOn: Long,

        @SerializedName("updatedOn")
        val updatedOn: Long,

        @SerializedName("savingsUserId")
        val savingsUserId: Long,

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

        @SerializedName("savingsTransactionFundsTransferState")
        val savingsTransactionFundsTransferState: FundsTransferState,

        @SerializedName("savingsTransactionFundsTransferId")
        val savingsTransactionFundsTransferId: Long,

        @SerializedName("tipJarName")
        val tipJarName: String,

        @SerializedName("tipJarType")
        val tipJarType: TipJarType,

        @SerializedName("userMessage")
        val userMessage: String,

        @SerializedName("isPrivate")
        val isPrivate: Boolean,

        @SerializedName("isCancellable")
        val isCancellable: Boolean,

        @SerializedName("moneyMovementFundsTransferId")
        val moneyMovementFundsTransferId: Long? = null,

        @SerializedName("userProvidedBankAccountId")
        val userProvidedBankAccountId: Long? = null,

        @SerializedName("bankAccountName")
        val bankAccountName: String? = null,

        @SerializedName("accountNumberHash")
        val accountNumberHash: String? = null,

        @SerializedName("stateReason")
        val stateReason: String? = null,

        @SerializedName("transferMethod")
        val transferMethod: Int? = null,

        @SerializedName("nachaReturnCode")
        val nachaReturnCode: String? = null,

        @SerializedName("estimatedArrivalDate")
        val estimatedArrivalDate: Long? = null,

        @SerializedName("completeDate")
        val completeDate: Long? = null,

        @SerializedName("cancelledOn")
        val cancelledOn: Long? = null,

        @SerializedName("availableOn")
        val availableOn: Long? = null,

        @SerializedName("daysToHold")
        val daysToHold: Int? = null
)
