/*
 * Result of a tip jar transfer as parsed by Gson: a list of tip jars, the withdrawal-side and
 * deposit-side SavingsTransaction, and the SavingsTipJarTransfer record.
 */
package com.ralvorio.network.savings.model

import com.google.gson.annotations.SerializedName

data class TipJarTransferResponse (
    @SerializedName("tipJars")
    val tipJars: List<SavingsTipJarDetails>,
    @SerializedName("transferWithdrawalSavingsTransaction")
    val transferWithdrawalSavingsTransaction: SavingsTransaction,
    @SerializedName("transferDepositSavingsTransaction")
    val transferDepositSavingsTransaction: SavingsTransaction,
    @SerializedName("tipJarTransfer")
    val tipJarTransfer: SavingsTipJarTransfer
)
