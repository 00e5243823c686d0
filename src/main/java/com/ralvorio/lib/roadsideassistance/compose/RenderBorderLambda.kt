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
class RenderBorderLambda(
  private val modifier: Modifier,
  private val isHighlighted: Boolean,
  private val changed: Int,
  private val defaultMask: Int,
) : Function2<Any?, Any?, Any?>  {
  /**
   * Branching uses selector modulo a divisor from DispatchKeys. Unmatched values return null
   * without recomposing.
   */
  private fun invokeBorder(selector: Int, vararg args: Any?): Any? {
    return when (selector % (DispatchKeys.value() xor 0x2675ea28)) {
      6954 -> {
        // The cast requires args[0] to be a Composer. Changed gets bit 0 set.
        val restart: @Composable () -> Unit = { Border(modifier, isHighlighted) }
        @Suppress("UNCHECKED_CAST")
        (restart as Function2<Composer, Int, Unit>).invoke(args[0] as Composer, updateChangedFlags(changed or 1))
        Unit
      }
      else -> null
    }
  }
  override fun invoke(composer: Any?, flags: Any?): Any? {
    return invokeBorder(618734, composer, flags)
  }

  fun dispatch(selector: Int, vararg args: Any?): Any? {
    return invokeBorder(selector, *args)
  }
}
