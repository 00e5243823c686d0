/*
 * Holds one savings funds-transfer record that Gson reads from or writes to JSON, binding each
 * property to the key named in its @SerializedName annotation; the class has no logic of its own.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null Kotlin type; each date-like field is a Long, and amountCents is an
 * Int, so amounts are whole counts.
 */
data class SavingsTransactionFundsTransfersDetails(

    @SerializedName("savingsTransactionFundsTransferId")
    val savingsTransactionFundsTransferId: Long,

    @SerializedName("createdOn")
    val createdOn: Long,

    @SerializedName("updatedOn")
    val updatedOn: Long,

    @SerializedName("availableOn")
    val availableOn: Long,

    @SerializedName("estimatedArrivalOn")
    val estimatedArrivalOn: Long,

    @SerializedName("cancelledOn")
    val cancelledOn: Long,

    @SerializedName("stateReason")
    val stateReason: String,

    @SerializedName("savingsTransactionType")
    val savingsTransactionType: SavingsTransactionType,

    @SerializedName("state")
    val state: SavingsTransactionFundsTransferState,

    @SerializedName("amountCents")
    val amountCents: Int,

    @SerializedName("savingsTransactionId")
    val savingsTransactionId: Long,

    @SerializedName("isCancellable")
    val isCancellable: Boolean
)
