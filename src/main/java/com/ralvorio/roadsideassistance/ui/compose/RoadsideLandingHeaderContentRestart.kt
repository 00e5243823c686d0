// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.roadsideassistance.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Holds only flags because HeaderContent takes no other arguments; flags of 0 become 1 before
 * updateChangedFlags.
 */
class RoadsideLandingHeaderContentRestart(
  private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
  // Restarts the composable with the force bit set, in composable-lambda form.
  override fun invoke(composer: Composer, changed: Int) {
    val restart: @Composable () -> Unit = { HeaderContent() }
    @Suppress("UNCHECKED_CAST")
    (restart as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changedFlags or 1))
  }
}
