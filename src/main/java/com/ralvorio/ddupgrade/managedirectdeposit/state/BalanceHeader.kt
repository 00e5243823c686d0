/*
 * Holds a balance as separate whole dollars and cents, tagged with the amount's source.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.state

data class BalanceHeader(
    val dollarsAmount: Int,
    val centsAmount: Int,
    val amountSource: AmountSource,
    val recentDepositInfo: String? = null,
) {
    enum class AmountSource {
        DepositAccount, LastPaycheck
    }
}
