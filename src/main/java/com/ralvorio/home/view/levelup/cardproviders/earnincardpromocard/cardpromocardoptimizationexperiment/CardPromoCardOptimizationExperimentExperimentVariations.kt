/*
 * Lists three experiment variations, each holding a private lowercase string key that matches its
 * constant name.
 */
package com.ralvorio.home.view.levelup.cardproviders.earnincardpromocard.cardpromocardoptimizationexperiment

internal enum class CardPromoCardOptimizationExperimentExperimentVariations(private val value: String) {
  VARIATION_1("variation_1"),
  VARIATION_2("variation_2"),
  VARIATION_3("variation_3");

  companion object
}
