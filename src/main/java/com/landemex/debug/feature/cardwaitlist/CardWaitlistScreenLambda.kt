/*
 * Composes the card waitlist debug screen with a handler for its events. After the skip check and
 * optional trace start, renderScreen remembers CardWaitlistEventLambda in a replace group and
 * passes it to CardWaitlistFeatureDebugScreen, so screen events loop back to dispatchEvent.
 */
package com.landemex.debug.feature.cardwaitlist

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.ralvorio.network.home.model.RiskLimitDetails

object CardWaitlistScreenLambda : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        renderScreen(composer, flags)
        return
    }

    private fun renderScreen(
        composer: Composer,
        flags: Int
    ) {
        // Skips only when the composer can skip and flags has bit 1 set and bit 0 clear: 2 skips,
        // 3 does not.
        if((flags and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if(isTraceInProgress()) {
            traceEventStart(-1954732705, flags, -1, "com.landemex.debug.feature.cardwaitlist.ComposableSingletons${'$'}CardWaitlistFeatureDebugScreenKt.lambda-2.<anonymous> (CardWaitlistFeatureDebugScreen.kt:345)")
        }
        composer.startReplaceGroup(-1968615459)
        var remembered = composer.rememberedValue()
        // Composer.Empty means the slot is unset, so the handler is stored on first composition
        // and reused afterwards.
        if(remembered == Composer.Empty) {
            remembered = CardWaitlistEventLambda
            composer.updateRememberedValue(remembered)
        }
        val onEvent = remembered as Function1<CardWaitlistFeatureDebugInteractionEvent, Unit>
        composer.endReplaceGroup()
        RiskLimitDetails.CardWaitlistFeatureDebugScreen(null, onEvent, composer, 54)
        if(isTraceInProgress()) {
            traceEventEnd()
        }
        return
    }

    // Interaction events are ignored.
    internal fun dispatchEvent(event: CardWaitlistFeatureDebugInteractionEvent) {
        return
    }
}
