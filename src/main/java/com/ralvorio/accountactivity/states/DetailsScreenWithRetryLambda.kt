/*
 * Composable content that renders TransactionDetailsScreen from a view model plus navigation,
 * help, contact, alert and debit-update callbacks, all passed through unchanged.
 */
package com.ralvorio.accountactivity.states

import androidx.compose.runtime.Composable

import com.ralvorio.accountactivity.viewmodels.TransactionDetailsComposeViewModel

/**
 * Constructor and output match DetailsScreenWithActionsLambda exactly, so the two must be kept in
 * step.
 */
class DetailsScreenWithRetryLambda(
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
     * onGetItSoonerTapped is passed raw here, while DetailsScreenContent wraps the same kind of
     * callback in GuidSelectedHandler.
     */
    @Composable
    override fun invoke() = TransactionDetailsScreen(
        viewModel = viewModel,
        displayError = displayError,
        onBackTapped = onBackTapped,
        onHelpTapped = onHelpTapped,
        onContactUs = onContactUs,
        onGetItSoonerTapped = onGetItSoonerTapped,
        onUpdateDebitTapped = onUpdateDebitTapped,
        onAlertActionTapped = onAlertActionTapped


    )
}
