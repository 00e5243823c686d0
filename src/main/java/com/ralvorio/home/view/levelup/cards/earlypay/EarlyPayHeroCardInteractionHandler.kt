/*
 * Wraps a hero-card view holder as a plain function value, so an interaction event passed to
 * invoke is forwarded to the holder's handleInteraction.
 */
package com.ralvorio.home.view.levelup.cards.earlypay

import com.ralvorio.home.data.levelup.earlypay.EarlyPayHeroCardInteractionEvent

class EarlyPayHeroCardInteractionHandler(
    private val holder: EarlyPayHeroCardViewHolder,
    // Tells apart the call sites sharing this handler
    private val variant: Int
) : (EarlyPayHeroCardInteractionEvent) -> Unit {

    override fun invoke(event: EarlyPayHeroCardInteractionEvent) {
        when (variant) {
            0 -> holder.handleInteraction(event)
            else -> holder.handleInteraction(event)
        }
    }
}
