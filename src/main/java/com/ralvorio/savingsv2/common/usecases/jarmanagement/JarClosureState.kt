/*
 * Outcomes of classifying a jar for closure, split by whether pending transactions and a balance
 * exist, plus an Error case. Only the pending-with-balance case carries account info.
 */
package com.ralvorio.savingsv2.common.usecases.jarmanagement

import com.ralvorio.kmp.savingsv2.model.AccountInfo
import com.ralvorio.kmp.savingsv2.model.Jar

sealed interface JarClosureState {
    data class NoPendingTransactionsWithBalance(val jar: Jar) : JarClosureState

    data class NoPendingTransactionsNoBalance(val jar: Jar) : JarClosureState

    data class PendingTransactionsWithBalance(
        val jar: Jar,
        val accountInfo: AccountInfo
    ) : JarClosureState

    data class PendingTransactionsNoBalance(val jar: Jar) : JarClosureState

    data class Error(val error: Exception) : JarClosureState
}
