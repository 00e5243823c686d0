/*
 * Holds one credit account ready for display: balance and dates are strings, while limit and usage
 * percentage stay BigDecimal.
 */
package com.ralvorio.creditmonitoring.totalaccounts.data

import com.ralvorio.network.creditmonitoring.model.Account
import java.math.BigDecimal

data class CreditMonitoringAccount(
    val accountType: Account.AccountType,
    val balance: String,
    val category: String,
    val closedDate: String?,
    val companyName: String,
    val limit: BigDecimal,
    val openedDate: String,
    val usagePercentage: BigDecimal,
)
