package com.ralvorio.card.screens.autopay.upsell.newterms.compose

import com.ralvorio.card.screens.autopay.upsell.newterms.events.NewTermsAutopayUpsellInteractionEvent
import constants.DispatchKeys

/**
 * Click callback that forwards the how-it-works tap to onEvent.
 */
class OnHowItWorksPressed(val onEvent: (NewTermsAutopayUpsellInteractionEvent) -> Unit) : Function0<Unit> {
    override fun invoke() { onHowItWorksPressed(183421) }

    // The member id is reduced by a runtime key to select the body to run
    private fun onHowItWorksPressed(id: Int, vararg params: Any?): Any? =
        when (id % (0x2675ea28 xor DispatchKeys.key())) {
            // Only remainder 6946 sends the event. Other ids return null.
            6946 -> onEvent(NewTermsAutopayUpsellInteractionEvent.OnHowItWorksPressed)
            else -> null
        }

    fun dispatch(id: Int, vararg params: Any?): Any? = onHowItWorksPressed(id, *params)
}
