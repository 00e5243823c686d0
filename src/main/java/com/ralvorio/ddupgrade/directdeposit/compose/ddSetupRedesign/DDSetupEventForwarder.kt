/*
 * Turns a view model into a plain event callback that can be passed wherever one is expected;
 * every kind sends the event unchanged to onInteractionEvent.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.ddSetupRedesign

import com.ralvorio.ddupgrade.models.event.DirectDepositSetupV3InteractionEvent
import com.ralvorio.ddupgrade.viewmodels.DirectDepositSetupFlowViewModel

internal class DDSetupEventForwarder(
    val viewModel: DirectDepositSetupFlowViewModel,
    val kind: Int,
) : (DirectDepositSetupV3InteractionEvent) -> Unit {
    override fun invoke(event: DirectDepositSetupV3InteractionEvent) {
        when (kind) {
            0 -> viewModel.onInteractionEvent(event)
            else -> viewModel.onInteractionEvent(event)
        }
    }
}
