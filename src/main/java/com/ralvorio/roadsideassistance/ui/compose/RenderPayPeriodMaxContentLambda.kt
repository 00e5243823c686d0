// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.roadsideassistance.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistanceSuccessPageState

/**
 * Redraws the content for the same state and action each time it is invoked.
 */
class RenderPayPeriodMaxContentLambda(
    private val state: RoadsideAssistanceSuccessPageState,
    private val action: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, flags: Int) {
    // Restarts the composable with the force bit set, in composable-lambda form.
    val restart: @Composable () -> Unit = { Content(state, action) }
    @Suppress("UNCHECKED_CAST")
    (restart as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
  }
}
