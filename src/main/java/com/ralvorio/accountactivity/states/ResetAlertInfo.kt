/*
 * Closes the alert info sheet by setting the view model's alert state to
 * AlertInfoSheetState(false), whatever it held before.
 */
package com.ralvorio.accountactivity.states

import com.ralvorio.accountactivity.viewmodels.TransactionDetailsComposeViewModel
import kotlinx.coroutines.flow.update

class ResetAlertInfo(private val viewModel: TransactionDetailsComposeViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel._alertInfoState.update { AlertInfoSheetState(false) }
    }
}
