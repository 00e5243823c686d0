package com.ralvorio.card.screens.autopay.upsell.newterms.compose

import com.ralvorio.card.screens.autopay.upsell.newterms.events.NewTermsAutopayUpsellInteractionEvent
import constants.DispatchKeys

/**
 * Click callback that forwards the legal link tap to onEvent.
 */
class OnLegalLinkPressed(val onEvent: (NewTermsAutopayUpsellInteractionEvent) -> Unit) : Function0<Unit> {
    override fun invoke() { onLegalLinkPressed(1065796) }

    // The member id is reduced by a runtime key to select the body to run
    private fun onLegalLinkPressed(id: Int, vararg params: Any?): Any? =
        when (id % (0x2675ea28 xor DispatchKeys.key())) {
            // Only remainder 6946 sends the event. Any other id returns null without calling
            // onEvent.
            6946 -> onEvent(NewTermsAutopayUpsellInteractionEvent.OnLegalLinkPressed)
            else -> null
        }

    fun dispatch(id: Int, vararg params: Any?): Any? = onLegalLinkPressed(id, *params)
}
