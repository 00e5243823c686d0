/*
 * Models the jar closure screen as Loading, one of two pending-transaction cases, or Error. Each
 * non-loading state defaults showMissingLBAModal to false and passes it to the base constructor.
 */
package com.ralvorio.savingsv2.jarclosure

import com.ralvorio.kmp.savingsv2.common.model.Money

/**
 * The base parameter has no val, so the flag can only be read through each subclass's own
 * property, never through JarClosureUiState.
 */
sealed class JarClosureUiState(showMissingLBAModal: Boolean) {

    /**
     * Loading always passes false.
     */
    data object Loading : JarClosureUiState(false)

    data class PendingTransactionsWithBalance(
        val pendingBalance: Money.Cents,
        val balance: Money.Cents,
        val bankName: String,
        val accountNumber: String,
        val showMissingLBAModal: Boolean = false
    ) : JarClosureUiState(showMissingLBAModal)

    data class PendingTransactionsNoBalance(
        val pendingBalance: Money.Cents,
        val showMissingLBAModal: Boolean = false
    ) : JarClosureUiState(showMissingLBAModal)

    data class Error(
        val errorDescription: String,
        val showMissingLBAModal: Boolean = false
    ) : JarClosureUiState(showMissingLBAModal)
}
