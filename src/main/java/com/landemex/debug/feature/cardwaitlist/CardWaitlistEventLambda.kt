/*
 * Passes every card waitlist debug interaction event to CardWaitlistScreenLambda.dispatchEvent and
 * returns nothing.
 */
package com.landemex.debug.feature.cardwaitlist

object CardWaitlistEventLambda : Function1<CardWaitlistFeatureDebugInteractionEvent, Unit> {
    override fun invoke(
        event: CardWaitlistFeatureDebugInteractionEvent
    ) {
        CardWaitlistScreenLambda.dispatchEvent(event)
        return
    }
}
