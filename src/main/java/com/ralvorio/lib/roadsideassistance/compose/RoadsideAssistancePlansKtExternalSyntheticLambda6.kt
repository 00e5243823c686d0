@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.lib.roadsideassistance.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import constants.DispatchKeys

/**
 * Restart lambda that recomposes Border with the captured arguments.
 */
class RoadsideAssistancePlansKtExternalSyntheticLambda6(
  private val modifier: Modifier,
  private val isHighlighted: Boolean,
  private val changed: Int,
  private val defaultMask: Int,
) : Function2<Any?, Any?, Any?>  {
  /**
   * Branching uses i modulo a divisor from DispatchKeys. Unmatched values return null without
   * recomposing.
   */
  private fun invokeBorder(i: Int, vararg p2: Any?): Any? {
    return when (i % (DispatchKeys.value() xor 0x2675ea28)) {
      6954 -> {
        // The cast requires p2[0] to be a Composer. Changed gets bit 0 set.
        val restart: @Composable () -> Unit = { Border(modifier, isHighlighted) }
        @Suppress("UNCHECKED_CAST")
        (restart as Function2<Composer, Int, Unit>).invoke(p2[0] as Composer, updateChangedFlags(changed or 1))
        Unit
      }
      else -> null
    }
  }
  override fun invoke(p1: Any?, p2: Any?): Any? {
    // The runtime supplies the Composer as p1.
    return invokeBorder(618734, p1, p2)
  }

  fun dispatch(i: Int, vararg p2: Any?): Any? {
    return invokeBorder(i, *p2)
  }
}
