package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Request to cancel a Savings Transaction Funds Transfer.
 *
 * @param savingsTransactionFundsTransferId Unique identifier of the Savings Transaction Funds Transfer to cancel.
 */
data class CancelSavingsTransactionFundsTransferRequest (
    @SerializedName("savingsTransactionFundsTransferId")
    val savingsTransactionFundsTransferId: Long,
)
