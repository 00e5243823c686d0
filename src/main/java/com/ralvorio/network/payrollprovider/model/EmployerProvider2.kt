/*
 * Keeps a setup state and a legal-text click callback fixed at construction, and its Render
 * composable passes both unchanged to ConfirmLegal.
 */
package com.ralvorio.network.payrollprovider.model

import androidx.compose.runtime.Composable
import com.ralvorio.card.screens.activation.splitfunnel.PaycheckRouterSetupState

class EmployerProvider(
    private val state: PaycheckRouterSetupState,
    private val onLegalTextClicked: () -> Unit,
) {
    @Composable
    fun Render() {
        ConfirmLegal(
            state = state,
            onLegalTextClicked = onLegalTextClicked
        )
    }
}
