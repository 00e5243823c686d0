/*
 * Handles each disclosures interaction event by doing nothing and returning Unit.
 */
package com.ralvorio.card.screens.howitworks.compose

class CardOnboardingDisclosuresEventIgnorer : (CardOnboardingDisclosuresInteractionEvent) -> Unit {
    override fun invoke(
        event: CardOnboardingDisclosuresInteractionEvent
    ) = Unit
}
