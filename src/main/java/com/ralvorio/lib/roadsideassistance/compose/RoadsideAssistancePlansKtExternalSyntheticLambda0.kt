@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.lib.roadsideassistance.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistanceLandingPageViewState
import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistancePlan

import constants.DispatchKeys

/**
 * Restart lambda that recomposes RoadsideAssistancePlans with the captured arguments.
 */
internal class RoadsideAssistancePlansKtExternalSyntheticLambda0(
  private val state: RoadsideAssistanceLandingPageViewState,
  private val onClick: (RoadsideAssistancePlan) -> Unit,
  private val modifier: Modifier,
  private val changed: Int,
  private val defaultMask: Int,
) : Function2<Any?, Any?, Any?>  {
  /**
   * i modulo a divisor from DispatchKeys picks the branch. Any other remainder skips recomposition
   * and returns null.
   */
  private fun invokeRoadsideAssistancePlans(i: Int, vararg p2: Any?): Any? {
    return when (i % (DispatchKeys.value() xor 0x2675ea28)) {
      6954 -> {
        // p2[0] must be a Composer or the cast throws. Bit 0 of the captured changed flags is set,
        // and the composable is recomposed in composable-lambda form with the captured arguments.
        val restart: @Composable () -> Unit = { RoadsideAssistancePlans(state, onClick, modifier) }
        @Suppress("UNCHECKED_CAST")
        (restart as Function2<Composer, Int, Unit>).invoke(p2[0] as Composer, updateChangedFlags(changed or 1))
        Unit
      }
      else -> null
    }
  }
  override fun invoke(p1: Any?, p2: Any?): Any? {
    // p1 carries the Composer. p2 is forwarded but never read.
    return invokeRoadsideAssistancePlans(77544, p1, p2)
  }

  fun dispatch(i: Int, vararg p2: Any?): Any? {
    return invokeRoadsideAssistancePlans(i, *p2)
  }
}
