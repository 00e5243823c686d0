/*
 * Holds required bank details as TextFormat values: balance, time elapsed since that balance,
 * account last four and bank name. A Boolean tells whether activation can be instant.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class CoreHomeBankInfo (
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
