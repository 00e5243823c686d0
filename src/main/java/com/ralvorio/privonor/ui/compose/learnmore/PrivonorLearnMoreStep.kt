/*
 * One illustrated step in the learn-more modal: an image and its description.
 */
package com.ralvorio.privonor.ui.compose.learnmore

import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData

data class PrivonorLearnMoreStep(
  val image: ImageData,
  val description: StringData,
)
