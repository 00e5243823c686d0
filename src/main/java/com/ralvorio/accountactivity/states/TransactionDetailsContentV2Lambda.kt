/*
 * Composable content that renders TransactionDetailsContentV2, which is given the view model
 * rather than a details object.
 */
package com.ralvorio.accountactivity.states

import androidx.compose.runtime.Composable

import com.ralvorio.accountactivity.viewmodels.TransactionDetailsComposeViewModel
import com.ralvorio.design_system.resources.TransactionDetailsContentV2

class TransactionDetailsContentV2Lambda(
    private val viewModel: TransactionDetailsComposeViewModel,
    private val onBackTapped: () -> Unit,
    private val onHelpTapped: () -> Unit,

) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // No error callback is passed, unlike TransactionDetailsContentLambda; only back and help
        // taps are forwarded.
        TransactionDetailsContentV2(
            viewModel = viewModel,
            onBackTapped = onBackTapped,
            onHelpTapped = onHelpTapped
        )
    }
}
