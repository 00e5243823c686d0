/*
 * Models a card transaction as one of three cases, so a when can cover Complete, Pending and
 * Declined without an else.
 */
package com.ralvorio.accountactivity.states.activitydetails

import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountCardTransactionDetails

sealed class CardTransactionDetailsState {
    data class Complete(val isRecurring: Boolean) : CardTransactionDetailsState()
    /**
     * Pending carries no data, so it is a single object.
     */
    object Pending : CardTransactionDetailsState()
    /**
     * The decline reason and the lock info may each be null.
     */
    data class Declined(val declinedReason: DomainRalvorioAccountCardTransactionDetails.DeclineReason?, val cardLockInfo: CardLockInfo?) : CardTransactionDetailsState()
}
