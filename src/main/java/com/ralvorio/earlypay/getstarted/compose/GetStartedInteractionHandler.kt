package com.ralvorio.earlypay.getstarted.compose

import com.ralvorio.earlypay.getstarted.EarlyPayGetStartedInteractionEvent

/**
 * Accepts any event and has no effect, leaving the content inert.
 */
class GetStartedInteractionHandler : (EarlyPayGetStartedInteractionEvent) -> Unit {
    // Events are ignored in this static screen content.
    override fun invoke(event: EarlyPayGetStartedInteractionEvent) {
    }
}
