/*
 * Composable content that places DetailsScreenContent inside ThemedSurface, so the transfer-out
 * details screen is drawn on the themed surface with every field forwarded unchanged.
 */
package com.ralvorio.accountactivity.states

import androidx.compose.runtime.Composable

import com.ralvorio.accountactivity.viewmodels.TransactionDetailsComposeViewModel
import com.ralvorio.network.nativeapi.model.BankConnectionInput.Companion.ThemedSurface

/**
 * Unlike the sibling wrappers, these fields are public vals, so callers can read the captured
 * details and callbacks.
 */
class ThemedSurfaceContent(
    val transactionDetails: TransactionDetails?,
    val displayError: () -> Unit,
    val onBackTapped: () -> Unit,
    val onContactUs: () -> Unit,
    val onGetItSoonerTapped: (String) -> Unit,
    val onAlertActionTapped: (String, String?) -> Unit,
    val onUpdateDebitTapped: () -> Unit,
    val viewModel: TransactionDetailsComposeViewModel

) : @Composable () -> Unit {
    @Composable
    override fun invoke() = ThemedSurface(
        content = DetailsScreenContent(
            transactionDetails = transactionDetails,
            displayError = displayError,
            onBackTapped = onBackTapped,
            onContactUs = onContactUs,
            onGetItSoonerTapped = onGetItSoonerTapped,
            viewModel = viewModel,
            onAlertActionTapped = onAlertActionTapped,
            onUpdateDebitTapped = onUpdateDebitTapped
        )
    )
}
