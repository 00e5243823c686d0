/*
 * Composable content that renders TransactionDetailsContent for already-loaded details, with
 * error, back and help callbacks.
 */
package com.ralvorio.accountactivity.states

import androidx.compose.runtime.Composable

import com.ralvorio.upload.timesheet.TransactionDetailsContent

/**
 * Requires non-null transactionDetails, unlike ThemedSurfaceContent; the screen receives no view
 * model, only these details and callbacks.
 */
class TransactionDetailsContentLambda(
    private val transactionDetails: TransactionDetails,
    private val displayError: () -> Unit,
    private val onBackTapped: () -> Unit,
    private val onHelpTapped: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() =
        TransactionDetailsContent(
            transactionDetails = transactionDetails,
            displayError = displayError,
            onBackTapped = onBackTapped,
            onHelpTapped = onHelpTapped
        )
}
