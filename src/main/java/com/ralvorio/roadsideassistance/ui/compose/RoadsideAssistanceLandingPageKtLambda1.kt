// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.roadsideassistance.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.deeplink.ui.handlers.adjust.AdjustLinkHandler
import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistanceLandingPageViewState

/**
 * Keeps the view state and all three callbacks so the page re-runs with identical inputs; the
 * incoming changed value is never read.
 */
class RoadsideAssistanceLandingPageKtLambda1 internal constructor(
  private val state: RoadsideAssistanceLandingPageViewState,
  private val onAction: (Any?) -> Unit,
  private val onFirst: () -> Unit,
  private val onSecond: () -> Unit,
  private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
  // Restarts the composable with the force bit set.
  override operator fun invoke(composer: Composer, changed: Int) =
    AdjustLinkHandler.RoadsideAssistanceLandingPage(state, onAction, onFirst, onSecond, composer, updateChangedFlags(changedFlags or 1))
}
