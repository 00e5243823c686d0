package com.ralvorio.card.screens.autopay.upsell.newterms.compose

import com.ralvorio.card.screens.autopay.upsell.newterms.events.NewTermsAutopayUpsellInteractionEvent
import constants.DispatchKeys

/**
 * Click callback that sends one OnSecondaryButtonPressed event only if 1054031 reduces to 6946.
 */
class OnSecondaryButtonPressed(val onEvent: (NewTermsAutopayUpsellInteractionEvent) -> Unit) : Function0<Unit> {
    override fun invoke() { onSecondaryButtonPressed(1054031) }

    // The member id is reduced by a runtime key to select the body to run
    private fun onSecondaryButtonPressed(id: Int, vararg params: Any?): Any? =
        when (id % (0x2675ea28 xor DispatchKeys.key())) {
            // Remainder 6946 sends the event. Other ids return null and send nothing.
            6946 -> onEvent(NewTermsAutopayUpsellInteractionEvent.OnSecondaryButtonPressed)
            else -> null
        }

    fun dispatch(id: Int, vararg params: Any?): Any? = onSecondaryButtonPressed(id, *params)
}
