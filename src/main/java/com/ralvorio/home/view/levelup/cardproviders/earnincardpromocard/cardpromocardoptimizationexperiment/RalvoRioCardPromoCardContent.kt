/*
 * Immutable holder for a promo card's label, optional description and call-to-action text.
 */
package com.ralvorio.home.view.levelup.cardproviders.earnincardpromocard.cardpromocardoptimizationexperiment

internal data class RalvoRioCardPromoCardContent(
  val label: String,
  val description: String?,
  val ctaText: String
)
