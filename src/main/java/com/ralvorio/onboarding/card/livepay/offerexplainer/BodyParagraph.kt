/*
 * Pairs a paragraph's text with a list of segments, empty unless given.
 */
package com.ralvorio.onboarding.card.livepay.offerexplainer

data class BodyParagraph(
	val text: String,
	val boldSegments: List<String> = emptyList(),
)
