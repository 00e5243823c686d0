/*
 * Defines two two-argument callbacks that do nothing, one taking bank transactions with a flag and
 * one taking a transaction with a flag; the constructor integer is never used.
 */
package com.ralvorio.restoreandrecoveries.compose

import com.ralvorio.restoreandrecoveries.data.BankTransactions
import com.ralvorio.restoreandrecoveries.data.Transaction

class PreviewScreenLambda2(i: Int) : Function2<BankTransactions, Boolean, Unit> {
    override fun invoke(
        bankTransactions: BankTransactions,
        expanded: Boolean,
    ) {
    }
}

class PreviewScreenLambda3(i: Int) : Function2<Transaction, Boolean, Unit> {
    override fun invoke(
        bankTransactions: Transaction,
        pending: Boolean,
    ) {
    }
}
