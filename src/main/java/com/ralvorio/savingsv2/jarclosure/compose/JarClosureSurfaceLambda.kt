/*
 * Renders JarClosureScreen with a fixed PendingTransactionsNoBalance state holding a
 * pendingBalance of Money.Cents(10000), and an event handler that ignores every event.
 */
package com.ralvorio.savingsv2.jarclosure.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.savingsv2.jarclosure.JarClosureUiState

internal object JarClosureSurfaceLambda {

    @Composable
    fun invoke() {

        val uiState = JarClosureUiState.PendingTransactionsNoBalance(
            pendingBalance = Money.Cents(10000)
        )

        // No-op event handler for the sample screen
        val eventHandler = remember { { _: Any? -> } }

        // eventHandler comes from remember, so the same lambda is passed as onEvent on each
        // recomposition, and the bare Modifier adds nothing to the layout.
        JarClosureScreen(
            state = uiState,
            onEvent = eventHandler,
            modifier = Modifier
        )
    }
}
