package com.ralvorio.card.screens.autopay.upsell.newterms.compose

import com.ralvorio.card.screens.autopay.upsell.newterms.events.NewTermsAutopayUpsellInteractionEvent
import constants.DispatchKeys

/**
 * Click callback that forwards the close tap to onEvent.
 */
class OnCloseButtonPressed(val onEvent: (NewTermsAutopayUpsellInteractionEvent) -> Unit) : Function0<Unit> {
    override fun invoke() { onCloseButtonPressed(348131) }

    // The member id is reduced by a runtime key to select the body to run
    private fun onCloseButtonPressed(id: Int, vararg params: Any?): Any? =
        when (id % (0x2675ea28 xor DispatchKeys.key())) {
            // Only remainder 6946 sends the event. Other ids return null.
            6946 -> onEvent(NewTermsAutopayUpsellInteractionEvent.OnCloseButtonPressed)
            else -> null
        }

    fun dispatch(id: Int, vararg params: Any?): Any? = onCloseButtonPressed(id, *params)
}
