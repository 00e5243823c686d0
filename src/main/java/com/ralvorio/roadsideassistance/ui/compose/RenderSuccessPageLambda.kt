// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.roadsideassistance.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistanceSuccessPageState

/**
 * Holds the arguments of one RoadsideAssistanceSuccessPage call and the caller's changed mask, so
 * that call can be run again later with the same values.
 */
class RenderSuccessPageLambda(
    private val state: RoadsideAssistanceSuccessPageState,
    private val firstAction: () -> Unit,
    private val secondAction: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
  /**
   * The incoming flags are ignored. The stored changed mask, with bit 1 set, goes through
   * updateChangedFlags instead. For example, changed 0 becomes 1 and changed 4 becomes 5.
   */
  override fun invoke(composer: Composer, flags: Int) {
    // Restarts the composable with the force bit set, in composable-lambda form.
    val restart: @Composable () -> Unit = { RoadsideAssistanceSuccessPage(state, firstAction, secondAction) }
    // A composable lambda is called at runtime with a Composer and an Int, so this cast lets it
    // run with the current composer.
    @Suppress("UNCHECKED_CAST")
    (restart as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
  }
}
