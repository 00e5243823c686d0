/*
 * Gson model for a deposit risk result: an overall highRisk flag, three separate check results,
 * and the bank account they concern.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

data class DepositRiskResponse(
    @SerializedName("highRisk") val highRisk:Boolean,
    @SerializedName("returnsCheck") val returnsCheck:Boolean,
    @SerializedName("balanceDateCheck") val balanceDateCheck:Boolean,
    @SerializedName("insufficientFunds") val insufficientFunds:Boolean,
    @SerializedName("bankAccountInfo") val bankAccountInfo: BankAccountInfo
)
