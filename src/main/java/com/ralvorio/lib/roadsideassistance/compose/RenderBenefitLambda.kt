@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.lib.roadsideassistance.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import constants.DispatchKeys

/**
 * Restart lambda that recomposes Benefit with the captured arguments.
 */
class RenderBenefitLambda(
  private val label: String,
  private val isGranted: Boolean,
  private val modifier: Modifier,
  private val changed: Int,
  private val defaultMask: Int,
) : Function2<Any?, Any?, Any?>  {
  /**
   * The remainder of selector over a DispatchKeys-derived divisor selects the branch. Anything
   * unmatched yields null and recomposes nothing.
   */
  private fun invokeBenefit(selector: Int, vararg args: Any?): Any? {
    return when (selector % (DispatchKeys.value() xor 0x2675ea28)) {
      6954 -> {
        // The cast fails unless args[0] is a Composer. Bit 0 is set on the captured changed value.
        val restart: @Composable () -> Unit = { Benefit(label, isGranted, modifier) }
        @Suppress("UNCHECKED_CAST")
        (restart as Function2<Composer, Int, Unit>).invoke(args[0] as Composer, updateChangedFlags(changed or 1))
        Unit
      }
      else -> null
    }
  }
  override fun invoke(composer: Any?, flags: Any?): Any? {
    return invokeBenefit(936389, composer, flags)
  }

  fun dispatch(selector: Int, vararg args: Any?): Any? {
    return invokeBenefit(selector, *args)
  }
}
