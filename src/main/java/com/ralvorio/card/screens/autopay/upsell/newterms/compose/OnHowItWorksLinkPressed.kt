package com.ralvorio.card.screens.autopay.upsell.newterms.compose

import com.ralvorio.card.screens.autopay.upsell.newterms.events.NewTermsAutopayUpsellInteractionEvent
import constants.DispatchKeys

/**
 * Link callback that forwards the tap to onEvent.
 */
class OnHowItWorksLinkPressed(val onEvent: (NewTermsAutopayUpsellInteractionEvent) -> Unit) : Function0<Unit> {
    override fun invoke() { onHowItWorksLinkPressed(112831) }

    // The member id is reduced by a runtime key to select the body to run
    private fun onHowItWorksLinkPressed(id: Int, vararg params: Any?): Any? =
        when (id % (0x2675ea28 xor DispatchKeys.key())) {
            // Sends the same OnHowItWorksPressed event as the button callback, so handlers cannot
            // tell link taps from button taps.
            6946 -> onEvent(NewTermsAutopayUpsellInteractionEvent.OnHowItWorksPressed)
            else -> null
        }

    fun dispatch(id: Int, vararg params: Any?): Any? = onHowItWorksLinkPressed(id, *params)
}
