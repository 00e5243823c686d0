// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.roadsideassistance.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.network.experimentservice.model.ExperimentExternalRequest

/**
 * Holds the action and flags needed to redraw the sticky content.
 */
class RenderStickyContentLambda(
    private val action: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, flags: Int) {
    // Setting bit 0 forces recomposition; the invoke flags are not read.
    ExperimentExternalRequest.StickyContent(action, composer, updateChangedFlags(changed or 1))
  }
}
