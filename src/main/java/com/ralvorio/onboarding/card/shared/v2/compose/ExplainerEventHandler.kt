/*
 * Implements the interaction callback as a function object keyed by a branch number; every branch,
 * else included, does nothing with the event.
 */
package com.ralvorio.onboarding.card.shared.v2.compose

import com.ralvorio.onboarding.card.shared.v2.ExplainerV2InteractionEvent

class ExplainerEventHandler(private val branch: Int) : (ExplainerV2InteractionEvent) -> Unit {
    override fun invoke(event: ExplainerV2InteractionEvent) {
        @Suppress("UNUSED_EXPRESSION")
        when (branch) {
            0 -> {}
            1 -> {}
            else -> {}
        }
    }
}
