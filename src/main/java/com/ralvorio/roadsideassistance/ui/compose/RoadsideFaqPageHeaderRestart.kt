// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.roadsideassistance.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Re-runs PageHeader with the captured onClose; changedFlags or 1 turns on bit 0, so 4 becomes 5.
 */
class RoadsideFaqPageHeaderRestart(
  private val onClose: () -> Unit,
  private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
  // Restarts the composable with the force bit set, in composable-lambda form.
  override operator fun invoke(composer: Composer, changed: Int) {
    val restart: @Composable () -> Unit = { PageHeader(onClose) }
    @Suppress("UNCHECKED_CAST")
    (restart as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changedFlags or 1))
  }
}
