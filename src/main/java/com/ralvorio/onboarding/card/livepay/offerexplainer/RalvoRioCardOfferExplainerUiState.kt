/*
 * Screen state of title, paragraphs and button text, with every field empty by default.
 */
package com.ralvorio.onboarding.card.livepay.offerexplainer

data class RalvoRioCardOfferExplainerUiState(
	val title: String = "",
	val bodyParagraphs: List<BodyParagraph> = emptyList(),
	val ctaText: String = "",
)
