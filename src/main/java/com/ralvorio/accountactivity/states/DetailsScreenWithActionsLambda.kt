/*
 * Composable content that renders TransactionDetailsScreen from a view model, forwarding each
 * constructor callback to the parameter of the same name.
 */
package com.ralvorio.accountactivity.states

import androidx.compose.runtime.Composable

import com.ralvorio.accountactivity.viewmodels.TransactionDetailsComposeViewModel

/**
 * Takes the same parameters in the same order as DetailsScreenWithRetryLambda, and its invoke
 * makes the same call, so a change to the screen's parameters affects both.
 */
class DetailsScreenWithActionsLambda(
    private val viewModel: TransactionDetailsComposeViewModel,
    private val displayError: () -> Unit,
    private val onBackTapped: () -> Unit,
    private val onHelpTapped: () -> Unit,
    private val onContactUs: () -> Unit,
    private val onGetItSoonerTapped: (String) -> Unit,
    private val onUpdateDebitTapped: () -> Unit,
    private val onAlertActionTapped: (String, String?) -> Unit,
) : @Composable () -> Unit {
    /**
     * Expression body returns what TransactionDetailsScreen returns; no callback is wrapped, so
     * each reaches the screen exactly as given.
     */
    @Composable
    override fun invoke() =
        TransactionDetailsScreen(
            viewModel = viewModel,
            displayError = displayError,
            onBackTapped = onBackTapped,
            onHelpTapped = onHelpTapped,
            onContactUs = onContactUs,
            onGetItSoonerTapped = onGetItSoonerTapped,
            onUpdateDebitTapped = onUpdateDebitTapped,
            onAlertActionTapped = onAlertActionTapped,

            )
}
