/*
 * Gson model of a transfer's result, returning the updated tip jar list, the withdrawal and
 * deposit savings transactions and the TipJarTransfer record together in one object.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class TransferBetweenTipJarsResponse (

    @SerializedName("tipJars")
    val tipJars: kotlin.collections.List<TipJarMobile>,

    @SerializedName("transferWithdrawalSavingsTransaction")
    val transferWithdrawalSavingsTransaction: SavingsTransaction,

    @SerializedName("transferDepositSavingsTransaction")
    val transferDepositSavingsTransaction: SavingsTransaction,

    @SerializedName("tipJarTransfer")
    val tipJarTransfer: TipJarTransfer

)
