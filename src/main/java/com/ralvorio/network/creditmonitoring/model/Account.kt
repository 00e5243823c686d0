/*
 * Describes one credit account parsed by Gson from JSON. Balance, limit and usage percentage are
 * held as BigDecimal, while the account type uses a nested enum and closedDate may be absent.
 */
package com.ralvorio.network.creditmonitoring.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Represents a Credit Account Response
 */
data class Account(
    @SerializedName("accountType")
    val accountType: AccountType,
    @SerializedName("companyName")
    val companyName: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("balance")
    val balance: BigDecimal,
    @SerializedName("limit")
    val limit: BigDecimal,
    @SerializedName("usagePercentage")
    val usagePercentage: BigDecimal,
    @SerializedName("openedDate")
    val openedDate: String,
    @SerializedName("closedDate")
    val closedDate: String? = null
) {
    enum class AccountType(private val value: String) {
        @SerializedName("Loan")
        Loan("Loan"),

        @SerializedName("LineOfCredit")
        LineOfCredit("LineOfCredit")
    }
}
