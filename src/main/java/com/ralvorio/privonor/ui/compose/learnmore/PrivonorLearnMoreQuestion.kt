/*
 * One FAQ entry that pairs a question with its answer text.
 */
package com.ralvorio.privonor.ui.compose.learnmore

import com.ralvorio.design_system.resources.StringData

data class PrivonorLearnMoreQuestion(
  val question: StringData,
  val answer: StringData,
)
