/*
 * One-off signals from the payroll selection view model to its screen; only the two failure cases
 * carry data, the exception to report.
 */
package com.landemex.features.payroll

import com.ralvorio.core.exceptions.RalvorioException

sealed class TransactionSelectionEvent {
    object FetchingTransactions : TransactionSelectionEvent()
    object TransactionListUpdated : TransactionSelectionEvent()
    object SelectionComplete : TransactionSelectionEvent()
    object SelectionCancelled : TransactionSelectionEvent()
    object SelectionExplanationNeeded : TransactionSelectionEvent()
    object SubmittingSelectedTransaction : TransactionSelectionEvent()
    /**
     * Load failure, which the screen follows by showing the empty view, unlike the submit failure
     * below.
     */
    data class FetchTransactionFailed(val exception: RalvorioException) : TransactionSelectionEvent()
    data class SelectionFailed(val exception: RalvorioException) : TransactionSelectionEvent()
}
