/*
 * Adapts the view model's onInfoSheetDismissed into a no-argument callback, used as the
 * transfer-out info-dismissal handler.
 */
package com.ralvorio.accountactivity.states

import com.ralvorio.accountactivity.viewmodels.TransactionDetailsComposeViewModel

class OnInfoSheetDismissed(private val viewModel: TransactionDetailsComposeViewModel) :
    Function0<Unit> {
    override fun invoke() = viewModel.onInfoSheetDismissed()
}
