/*
 * Shows the split-funnel error modal, whose dismissal finishes the flow activity. The lambda is
 * remembered per activity, so recompositions reuse it.
 */
package com.ralvorio.card.screens.flows.upgradeflow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.card.screens.activation.splitfunnel.compose.SplitFunnelErrorModal

@Composable
internal fun ErrorModalContent(activity: CardUpgradeFlowActivity) {
    val onDismiss = remember(activity) { { activity.finish() } }
    SplitFunnelErrorModal(dismissClick = onDismiss)
}
