/*
 * Adapts an event handler into a no-argument callback that emits OnBottomSheetDismissed each time
 * it is invoked.
 */
package com.ralvorio.card.screens.termsandconditions.compose

import com.ralvorio.card.screens.termsandconditions.events.AutopayBottomSheetInteractionEvent

class DismissSheetLambda(
    private val onEvent: (AutopayBottomSheetInteractionEvent) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        onEvent(AutopayBottomSheetInteractionEvent.OnBottomSheetDismissed)
    }
}
