/*
 * Sealed set of navigation targets for the payday flow; only GoToSummaryActivity carries data, the
 * transaction model handed to that destination.
 */
package com.ralvorio.ddupgrade.models.event

import com.ralvorio.ddupgrade.models.DirectDepositTransactionModel

sealed class PayDayNavigationEvent {

    data class GoToSummaryActivity(
        val directDepositTransactionModel: DirectDepositTransactionModel
    ) : PayDayNavigationEvent()

    object GoToEarlyPayScreen : PayDayNavigationEvent()

    object GoToMaxIncreaseScreen : PayDayNavigationEvent()

    /**
     * Finish is the only case that names no screen.
     */
    object Finish : PayDayNavigationEvent()

    object GoToYouGotPaidScreen : PayDayNavigationEvent()
}
