/*
 * Holds the learn-more modal's visibility flag, its steps and its FAQ entries.
 */
package com.ralvorio.privonor.ui.compose.learnmore

data class PrivonorLearnMoreModel(
  val isModalShowing: Boolean = false,
  val steps: List<PrivonorLearnMoreStep>,
  val faqs: List<PrivonorLearnMoreQuestion>,
)
