/*
 * Wraps an event handler as a no-argument click callback that reports
 * OnBottomSheetPrimaryButtonPressed.
 */
package com.ralvorio.card.screens.termsandconditions.compose

import com.ralvorio.card.screens.termsandconditions.events.AutopayBottomSheetInteractionEvent

class PrimaryPressedLambda(
    private val onEvent: (AutopayBottomSheetInteractionEvent) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        // The event carries no data, so repeated presses send identical events and leave any
        // deduplication to the handler.
        onEvent(AutopayBottomSheetInteractionEvent.OnBottomSheetPrimaryButtonPressed)
    }
}
