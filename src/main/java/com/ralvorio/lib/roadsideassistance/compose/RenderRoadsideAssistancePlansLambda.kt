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
internal class RenderRoadsideAssistancePlansLambda(
  private val state: RoadsideAssistanceLandingPageViewState,
  private val onClick: (RoadsideAssistancePlan) -> Unit,
  private val modifier: Modifier,
  private val changed: Int,
  private val defaultMask: Int,
) : Function2<Any?, Any?, Any?>  {
  /**
   * The selector modulo a divisor from DispatchKeys picks the branch. Any other remainder skips
   * recomposition and returns null.
   */
  private fun invokeRoadsideAssistancePlans(selector: Int, vararg args: Any?): Any? {
    return when (selector % (DispatchKeys.value() xor 0x2675ea28)) {
      6954 -> {
        // args[0] must be a Composer or the cast throws. Bit 0 of the captured changed flags is
        // set, and the composable is recomposed in composable-lambda form with the captured
        // arguments.
        val restart: @Composable () -> Unit = { RoadsideAssistancePlans(state, onClick, modifier) }
        @Suppress("UNCHECKED_CAST")
        (restart as Function2<Composer, Int, Unit>).invoke(args[0] as Composer, updateChangedFlags(changed or 1))
        Unit
      }
      else -> null
    }
  }
  override fun invoke(composer: Any?, flags: Any?): Any? {
    // flags is forwarded but never read.
    return invokeRoadsideAssistancePlans(77544, composer, flags)
  }

  fun dispatch(selector: Int, vararg args: Any?): Any? {
    return invokeRoadsideAssistancePlans(selector, *args)
  }
}
