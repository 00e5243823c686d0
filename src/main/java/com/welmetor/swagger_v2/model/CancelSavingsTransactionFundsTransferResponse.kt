package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Response object for canceling a Savings Transaction Funds Transfer.
 */
data class CancelSavingsTransactionFundsTransferResponse (
    @SerializedName("savingsTransactionFundsTransfer")
    val savingsTransactionFundsTransfer: SavingsTransactionFundsTransfer? = null,
    @SerializedName("tipJars")
    val tipJars: List<TipJarMobile>? = null,
    @SerializedName("savingsUserBalanceTotals")
    val savingsUserBalanceTotals: SavingsUserBalanceTotals? = null,
)
