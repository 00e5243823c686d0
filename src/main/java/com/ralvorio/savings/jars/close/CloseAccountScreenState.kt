package com.ralvorio.savings.jars.close

/**
 * Sealed hierarchy to describe all the possible states for the screen.
 */
sealed class CloseAccountScreenState {
    object Loading : CloseAccountScreenState()
    object PendingTransactions : CloseAccountScreenState()
    object Confirmation : CloseAccountScreenState()
    /**
     * The balance is a display string, not a numeric amount.
     */
    data class TransferBalance(val balance: String) : CloseAccountScreenState()
}
