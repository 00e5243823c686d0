/*
 * Composable content that wraps the V2 transaction details screen in ThemedSurface, passing down
 * the view model and the back and help callbacks.
 */
package com.ralvorio.accountactivity.states

import androidx.compose.runtime.Composable

import com.ralvorio.accountactivity.viewmodels.TransactionDetailsComposeViewModel
import com.ralvorio.network.nativeapi.model.BankConnectionInput.Companion.ThemedSurface

class ThemedDetailsLambda(
    private val viewModel: TransactionDetailsComposeViewModel,
    private val onBackTapped: () -> Unit,
    private val onHelpTapped: () -> Unit,

    ) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A new TransactionDetailsContentV2Lambda is built on each invoke, but it only holds the
        // same three references.
        ThemedSurface(
            content = TransactionDetailsContentV2Lambda(
                viewModel = viewModel,
                onBackTapped = onBackTapped,
                onHelpTapped = onHelpTapped
            )
        )
    }
}
