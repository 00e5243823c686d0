/*
 * Wraps an event handler as a no-argument click callback that reports
 * OnBottomSheetSecondaryButtonPressed.
 */
package com.ralvorio.card.screens.termsandconditions.compose

import com.ralvorio.card.screens.termsandconditions.events.AutopayBottomSheetInteractionEvent

class SecondaryPressedLambda(
    private val onEvent: (AutopayBottomSheetInteractionEvent) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        // Like the primary callback, the event carries no payload, so the handler cannot tell one
        // press from another.
        onEvent(AutopayBottomSheetInteractionEvent.OnBottomSheetSecondaryButtonPressed)
    }
}
