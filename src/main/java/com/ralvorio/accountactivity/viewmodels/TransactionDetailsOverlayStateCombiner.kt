/*
 * Bundles the repayment sheet state, alert sheet state and home screen details into a single
 * Triple in that order, without changing any of them.
 */
package com.ralvorio.accountactivity.viewmodels

import com.ralvorio.accountactivity.states.AlertInfoSheetState
import com.ralvorio.accountactivity.states.RepaymentInfoSheetState
import com.ralvorio.data.card.models.HomeScreenDetails

class TransactionDetailsOverlayStateCombiner {
    /**
     * Although it is marked suspend it never suspends, so it can be passed where a suspending
     * three-argument transform is expected.
     */
    suspend fun combine(
        repaymentInfoSheetState: RepaymentInfoSheetState,
        alertInfoSheetState: AlertInfoSheetState,
        homeScreenDetails: HomeScreenDetails
    ) = Triple(repaymentInfoSheetState, alertInfoSheetState, homeScreenDetails)
}
