/*
 * Holds one payroll bank account, which Gson maps to snake_case JSON keys; only the
 * managed-account field is optional, and it defaults to null in Kotlin.
 */
package com.ralvorio.network.earninpayroll.model

import com.google.gson.annotations.SerializedName

data class RalvoRioPayrollBankAccount(
    @SerializedName("account_nickname") val accountNickname: String,
    @SerializedName("account_number")   val accountNumber: String,
    @SerializedName("account_type")     val accountType: AccountType,
    @SerializedName("routing_number")   val routingNumber: String,
    @SerializedName("ern_managed_acct") val ernManagedAcct: RalvoRioPayrollErnManagedAcct? = null
) {
    /**
     * Gson matches the lowercase strings in the annotations to these constants.
     */
    enum class AccountType(private val value: String) {
        @SerializedName("checking") Checking("checking"),
        @SerializedName("savings")  Savings("savings")
    }
}
