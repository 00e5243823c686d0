/*
 * Holds linked-bank details from Gson: balance, last four digits, bank name and balance age arrive
 * as TextFormat, while instant activation is a required plain Boolean.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class CoreHomeBankInfo(
    @SerializedName("BankBalance")
    val bankBalance: TextFormat,
    @SerializedName("BankAccountLastFour")
    val bankAccountLastFour: TextFormat,
    @SerializedName("CanActivationBeInstant")
    val canActivationBeInstant: Boolean,
    @SerializedName("BankBalanceTimeElapsed")
    val bankBalanceTimeElapsed: TextFormat,
    @SerializedName("BankName")
    val bankName: TextFormat
)
