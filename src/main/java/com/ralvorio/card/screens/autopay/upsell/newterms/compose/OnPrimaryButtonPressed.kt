package com.ralvorio.card.screens.autopay.upsell.newterms.compose

import com.ralvorio.card.screens.autopay.upsell.newterms.events.NewTermsAutopayUpsellInteractionEvent
import constants.DispatchKeys

/**
 * Click callback that sends one OnPrimaryButtonPressed event only if 465781 reduces to 6946.
 */
class OnPrimaryButtonPressed(val onEvent: (NewTermsAutopayUpsellInteractionEvent) -> Unit) : Function0<Unit> {
    override fun invoke() { onPrimaryButtonPressed(465781) }

    // The member id is reduced by a runtime key to select the body to run
    private fun onPrimaryButtonPressed(id: Int, vararg params: Any?): Any? =
        when (id % (0x2675ea28 xor DispatchKeys.key())) {
            // Remainder 6946 sends the event. Other ids return null and send nothing.
            6946 -> onEvent(NewTermsAutopayUpsellInteractionEvent.OnPrimaryButtonPressed)
            else -> null
        }

    fun dispatch(id: Int, vararg params: Any?): Any? = onPrimaryButtonPressed(id, *params)
}
