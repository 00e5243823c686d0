// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.roadsideassistance.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistanceLandingPageViewState
import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistancePlan

/**
 * Holds the landing page's arguments and the caller's changed flags so the page can be composed
 * again with the same inputs; onFirst is passed as onContinue and onSecond as onClose.
 */
class RoadsideAssistanceLandingPageRestart internal constructor(
  private val state: RoadsideAssistanceLandingPageViewState,
  private val onAction: (RoadsideAssistancePlan) -> Unit,
  private val onFirst: () -> Unit,
  private val onSecond: () -> Unit,
  private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
  // Restarts the composable with the force bit set, in composable-lambda form.
  override fun invoke(composer: Composer, changed: Int) {
    val restart: @Composable () -> Unit = { RoadsideAssistanceLandingPage(state, onAction, onFirst, onSecond) }
    // The incoming changed argument is ignored and the lowest bit of the stored flags is forced
    // on. The cast relies on a parameterless composable lambda taking the composer and a flags int
    // at run time.
    @Suppress("UNCHECKED_CAST")
    (restart as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changedFlags or 1))
  }
}
