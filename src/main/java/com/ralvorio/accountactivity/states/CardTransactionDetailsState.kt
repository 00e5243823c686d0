/*
 * A card transaction's details are complete, declined or pending, and only complete carries
 * whether it recurs.
 */
package com.ralvorio.accountactivity.states

sealed class CardTransactionDetailsState {
    data class Complete(val isRecurring: Boolean) : CardTransactionDetailsState()
    object Declined : CardTransactionDetailsState()
    object Pending : CardTransactionDetailsState()
}
