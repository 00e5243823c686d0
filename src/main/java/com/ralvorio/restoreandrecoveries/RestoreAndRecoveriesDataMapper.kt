/*
 * Flattens each repayment date's bank transactions' transactions into one list, keeping their
 * order.
 */
package com.ralvorio.restoreandrecoveries

import com.ralvorio.restoreandrecoveries.data.RepaymentDate

internal fun List<RepaymentDate>.collectBankTransactions() =
    map { it.bankTransactions }.flatten().map {
        it.transactions
    }.flatten()
