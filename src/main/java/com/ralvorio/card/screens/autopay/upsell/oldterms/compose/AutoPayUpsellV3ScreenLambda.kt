/*
 * Composable wrapper that passes the upsell state, the selection callback and five action
 * callbacks, in order, to TransferDateDetails.AutoPayUpsellScreenV3.
 */
package com.ralvorio.card.screens.autopay.upsell.oldterms.compose

import androidx.compose.runtime.Composable
import com.ralvorio.accountactivity.states.activitydetails.TransferDateDetails
import com.ralvorio.card.screens.autopay.upsell.oldterms.AutoPayUpsellState

@Composable
internal fun AutoPayUpsellV3ScreenLambda(
    state: AutoPayUpsellState,
    onSelect: (Any?) -> Unit,
    onAction1: () -> Unit,
    onAction2: () -> Unit,
    onAction3: () -> Unit,
    onAction4: () -> Unit,
    onAction5: () -> Unit
) {
    // Arguments are positional, so reordering the onAction callbacks here would silently change
    // which callback each slot of AutoPayUpsellScreenV3 receives.
    TransferDateDetails.AutoPayUpsellScreenV3(
        state,
        onSelect,
        onAction1,
        onAction2,
        onAction3,
        onAction4,
        onAction5
    )
}
