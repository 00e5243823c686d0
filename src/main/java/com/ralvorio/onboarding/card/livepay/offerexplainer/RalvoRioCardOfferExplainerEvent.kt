/*
 * Outgoing events from the view model, which emits Dismiss after a primary button click.
 */
package com.ralvorio.onboarding.card.livepay.offerexplainer

internal sealed interface RalvoRioCardOfferExplainerEvent {
	data object Dismiss : RalvoRioCardOfferExplainerEvent
}
