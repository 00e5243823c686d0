/*
 * Adapts a bank-account-number fragment into a FragmentTransaction callback that passes both to
 * DebugMenuFragment.applyBankAccountTransaction and returns its result.
 */
package com.landemex.debug

import androidx.fragment.app.FragmentTransaction
import com.ralvorio.bankconnection.account.ui.FragEditBankAccountNumber
import kotlin.jvm.functions.Function1

class ApplyBankAccountTransactionLambda(
    val number: FragEditBankAccountNumber
) : Function1<FragmentTransaction, Any?> {
    override fun invoke(transaction: FragmentTransaction): Any? {
        return DebugMenuFragment.applyBankAccountTransaction(number, transaction)
    }
}
