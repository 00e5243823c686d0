/*
 * Adapts the view model's onInfoButtonTapped into a no-argument callback, used as the transfer-out
 * screen's info-button handler.
 */
package com.ralvorio.accountactivity.states

import com.ralvorio.accountactivity.viewmodels.TransactionDetailsComposeViewModel

class OnInfoButtonTapped(private val viewModel: TransactionDetailsComposeViewModel) :
    Function0<Unit> {
    override fun invoke() = viewModel.onInfoButtonTapped()
}
