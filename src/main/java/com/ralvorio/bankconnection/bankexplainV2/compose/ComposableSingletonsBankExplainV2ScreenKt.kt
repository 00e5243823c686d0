/*
 * Shows BankExplainV2Content with previewState and remembered no-op back, dismiss and continue
 * callbacks, so each handler keeps its instance across recompositions.
 */
package com.ralvorio.bankconnection.bankexplainV2.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

val screenLambda: @Composable () -> Unit = {
    BankExplainV2Content(
        onBackClick = remember {
            {}
        },
        onDismissClick = remember {
            {}
        },
        onContinueClick = remember {
            {}
        },
        state = previewState,
    )
}
