/*
 * Holds one savings transaction as read from JSON through Gson's SerializedName mapping, combining
 * the transaction's state with its tip jar, funds-transfer and bank-account details. Nothing here
 * computes values: callers read the fields directly, and the enum-typed fields depend on the
 * matching model enums for decoding.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * The first sixteen parameters have no defaults, so Gson cannot use a no-argument constructor and
 * builds the object without running Kotlin's null checks; a non-null field missing from the JSON
 * may therefore still hold null. The amount is a whole number of cents, so 1250 means 12.50. The
 * trailing nullable fields default to null when the class is built in Kotlin code.
 */
data class SavingsTransactionWithDetails (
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
    val savingsTransactionType: SavingsTransactionType,
    @SerializedName("savingsTransactionState")
    val savingsTransactionState: SavingsTransactionState,
    @SerializedName("statusMessage")
    val statusMessage: String,
    @SerializedName("amountCents")
    val amountCents: Int,
    @SerializedName("savingsTransactionFundsTransferState")
    val savingsTransactionFundsTransferState: SavingsTransactionFundsTransferState,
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
    @SerializedName("daysToHold")
    val daysToHold: Int? = null,
    @SerializedName("availableOn")
    val availableOn: Long? = null
)
