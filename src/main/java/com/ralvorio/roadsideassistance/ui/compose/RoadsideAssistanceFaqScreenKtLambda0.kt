// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.roadsideassistance.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Keeps the screen arguments for re-invocation; the incoming changed value is ignored, and
 * changedFlags is used instead.
 */
class RoadsideAssistanceFaqScreenKtLambda0(
  private val showFaq: Boolean,
  private val onBack: () -> Unit,
  private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
  // Restarts the composable with the force bit set, in composable-lambda form.
  override operator fun invoke(composer: Composer, changed: Int) {
    val restart: @Composable () -> Unit = { RoadsideAssistanceFaqScreen(showFaq, onBack) }
    @Suppress("UNCHECKED_CAST")
    (restart as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changedFlags or 1))
  }
}
