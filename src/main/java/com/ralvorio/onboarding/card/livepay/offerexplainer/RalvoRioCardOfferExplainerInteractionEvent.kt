/*
 * User actions for onInteractionEvent: PrimaryButtonClick yields an outgoing Dismiss, while this
 * Dismiss is ignored.
 */
package com.ralvorio.onboarding.card.livepay.offerexplainer

internal sealed interface RalvoRioCardOfferExplainerInteractionEvent {
	data object PrimaryButtonClick : RalvoRioCardOfferExplainerInteractionEvent
	data object Dismiss : RalvoRioCardOfferExplainerInteractionEvent
}
