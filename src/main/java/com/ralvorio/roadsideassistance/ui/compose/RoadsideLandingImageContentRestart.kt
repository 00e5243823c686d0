// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.roadsideassistance.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color

/**
 * The captured color is passed back unchanged; bit 0 is set even when already on, so 3 stays 3.
 */
class RoadsideLandingImageContentRestart(
  private val color: Color,
  private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
  // Restarts the composable with the force bit set, in composable-lambda form.
  override fun invoke(composer: Composer, changed: Int) {
    val restart: @Composable () -> Unit = { ImageContent(color) }
    @Suppress("UNCHECKED_CAST")
    (restart as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changedFlags or 1))
  }
}
