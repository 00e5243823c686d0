/*
 * Turns a sheet-dismiss action into a no-argument callback that reports OnBottomSheetDismissed to
 * the given event handler.
 */
package com.ralvorio.card.screens.termsandconditions.compose

import com.ralvorio.card.screens.termsandconditions.events.AutopayBottomSheetInteractionEvent

class DismissSheetAltLambda(
    private val onEvent: (AutopayBottomSheetInteractionEvent) -> Unit
) : Function0<Unit> {

    /**
     * NewTermsAutopayBottomSheet passes this as onDismissed, so every dismissal sends this one
     * event.
     */
    override fun invoke() {
        onEvent(AutopayBottomSheetInteractionEvent.OnBottomSheetDismissed)
    }
}
