/*
 * Composable content that renders TransactionDetailsNewTransferOutExperience for the given
 * transaction details. Info-button taps, info-sheet dismissal and alert-info dismissal are bound
 * to the view model through small handler classes. The remaining callbacks are wrapped in
 * pass-through classes, so they reach the caller unchanged.
 */
package com.ralvorio.accountactivity.states

import androidx.compose.runtime.Composable

import com.ralvorio.accountactivity.viewmodels.TransactionDetailsComposeViewModel
import com.ralvorio.onboarding.bankfinaldecision.TransactionDetailsNewTransferOutExperience

/**
 * transactionDetails may be null and is passed through as is, so the rendered experience must
 * handle a missing value itself.
 */
class DetailsScreenContent(
    private val transactionDetails: TransactionDetails?,
    private val displayError: () -> Unit,
    private val onBackTapped: () -> Unit,
    private val onContactUs: () -> Unit,
    private val onGetItSoonerTapped: (String) -> Unit,
    private val onAlertActionTapped: (String, String?) -> Unit,
    private val onUpdateDebitTapped: () -> Unit,
    private val viewModel: TransactionDetailsComposeViewModel,

    ) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only onInfoButtonTapped, onTransferOutInfoDismissed and onAlertInfoDismissed touch the
        // view model; every other handler forwards to a constructor callback.
        TransactionDetailsNewTransferOutExperience(
            transactionDetails = transactionDetails,
            displayError = displayError,
            onInfoButtonTapped = OnInfoButtonTapped(viewModel),
            onTransferOutInfoDismissed = OnInfoSheetDismissed(viewModel),
            onBackTapped = onBackTapped,
            onContactUs = onContactUs,
            onGetItSoonerTapped = GuidSelectedHandler(onGetItSoonerTapped),
            onAlertInfoDismissed = ResetAlertInfo(viewModel),
            onAlertActionTapped = AlertActionHandler(onAlertActionTapped),
            onUpdateDebitTapped = UpdateDebitHandler(onUpdateDebitTapped),

            )

    }
}
