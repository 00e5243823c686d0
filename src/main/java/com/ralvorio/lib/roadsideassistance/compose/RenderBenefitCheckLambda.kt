@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.lib.roadsideassistance.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import constants.DispatchKeys

/**
 * Restart lambda that recomposes BenefitCheck with the captured arguments.
 */
class RenderBenefitCheckLambda(
  private val isGranted: Boolean,
  private val modifier: Modifier,
  private val changed: Int,
  private val defaultMask: Int,
) : Function2<Any?, Any?, Any?>  {
  /**
   * Selection uses selector modulo a divisor from DispatchKeys. An unmatched remainder returns null
   * without recomposing.
   */
  private fun invokeBenefitCheck(selector: Int, vararg args: Any?): Any? {
    return when (selector % (DispatchKeys.value() xor 0x2675ea28)) {
      6954 -> {
        // args[0] must be the Composer. The changed flags get bit 0 set, and the captured
        // arguments are passed as they are.
        val restart: @Composable () -> Unit = { BenefitCheck(isGranted, modifier) }
        @Suppress("UNCHECKED_CAST")
        (restart as Function2<Composer, Int, Unit>).invoke(args[0] as Composer, updateChangedFlags(changed or 1))
        Unit
      }
      else -> null
    }
  }
  override fun invoke(composer: Any?, flags: Any?): Any? {
    // flags is ignored.
    return invokeBenefitCheck(395199, composer, flags)
  }

  fun dispatch(selector: Int, vararg args: Any?): Any? {
    return invokeBenefitCheck(selector, *args)
  }
}
