@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.lib.roadsideassistance.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.resources.StringData

import constants.DispatchKeys

/**
 * Restart lambda that recomposes BenefitLabel with the captured arguments.
 */
class RenderBenefitLabelLambda(
  private val data: StringData,
  private val modifier: Modifier,
  private val changed: Int,
  private val defaultMask: Int,
) : Function2<Any?, Any?, Any?>  {
  /**
   * The branch depends on selector modulo a divisor read from DispatchKeys. A selector equal to the
   * case label does not by itself guarantee a match.
   */
  private fun invokeBenefitLabel(selector: Int, vararg args: Any?): Any? {
    return when (selector % (DispatchKeys.value() xor 0x2675ea28)) {
      6954 -> {
        // args[0] must be a Composer. Changed has bit 0 set before the flags are updated.
        val restart: @Composable () -> Unit = { BenefitLabel(data, modifier) }
        @Suppress("UNCHECKED_CAST")
        (restart as Function2<Composer, Int, Unit>).invoke(args[0] as Composer, updateChangedFlags(changed or 1))
        Unit
      }
      else -> null
    }
  }
  override fun invoke(composer: Any?, flags: Any?): Any? {
    return invokeBenefitLabel(6954, composer, flags)
  }

  fun dispatch(selector: Int, vararg args: Any?): Any? {
    return invokeBenefitLabel(selector, *args)
  }
}
