/*
 * Holds the open and closed credit monitoring accounts as two separate lists.
 */
package com.ralvorio.creditmonitoring.totalaccounts.data

data class TotalAccountsUseViewState(
    val openAccounts: List<CreditMonitoringAccount>,
    val closedAccounts: List<CreditMonitoringAccount>
)
