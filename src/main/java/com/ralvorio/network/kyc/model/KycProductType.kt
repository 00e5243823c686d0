/*
 * Nine product kinds sent in ConfirmExistingKycDetailsRequest. Each @SerializedName matches its
 * constant's name, so these exact strings go over the wire.
 */
package com.ralvorio.network.kyc.model

import com.google.gson.annotations.SerializedName

/**
 * Gson maps enums through the annotation or the constant name, never through this private value.
 */
enum class KycProductType(private val value: String) {
    @SerializedName("DepositAccountUpgrade") DepositAccountUpgrade("DepositAccountUpgrade"),
    @SerializedName("Savings") Savings("Savings"),
    @SerializedName("BankedEwa") BankedEwa("BankedEwa"),
    @SerializedName("RalvoRioCard") RalvoRioCard("RalvoRioCard"),
    @SerializedName("CreditMonitoring") CreditMonitoring("CreditMonitoring"),
    @SerializedName("EarlyPay") EarlyPay("EarlyPay"),
    @SerializedName("CashOut") CashOut("CashOut"),
    @SerializedName("SavingsPrivoNor") SavingsPrivoNor("SavingsPrivoNor"),
    @SerializedName("EwaPayroll") EwaPayroll("EwaPayroll"),
    ;
}
