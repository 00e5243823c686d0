package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Request to cancel a Savings Transaction.
 */
data class CancelSavingsTransactionRequest (
    @SerializedName("savingsTransactionId")
    val savingsTransactionId: Long,
)
