/*
 * Describes one direct deposit allocation: a string amount with a percent or fixed type, a
 * destination bank account, a sequence number, and an optional resource reference that defaults to
 * null.
 */
package com.ralvorio.network.earninpayroll.model

import com.google.gson.annotations.SerializedName

data class RalvoRioPayrollDirectDepositAccountSetup(
    @SerializedName("amount")             val amount: String,
    @SerializedName("amount_type")        val amountType: AmountType,
    @SerializedName("bank_account")       val bankAccount: RalvoRioPayrollBankAccount,
    @SerializedName("sequence")           val sequence: Int,
    @SerializedName("resource_reference") val resourceReference: RalvoRioPayrollDirectDepositAccountSetupResourceReference? = null
) {
    /**
     * Gson maps the JSON strings "percent" and "fixed" to these constants.
     */
    enum class AmountType(private val value: String) {
        @SerializedName("percent") Percent("percent"),
        @SerializedName("fixed")   Fixed("fixed")
    }
}
