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
class RoadsideAssistancePlansKtExternalSyntheticLambda2(
  private val isGranted: Boolean,
  private val modifier: Modifier,
  private val changed: Int,
  private val defaultMask: Int,
) : Function2<Any?, Any?, Any?>  {
  /**
   * Selection uses i modulo a divisor from DispatchKeys. An unmatched remainder returns null
   * without recomposing.
   */
  private fun invokeBenefitCheck(i: Int, vararg p2: Any?): Any? {
    return when (i % (DispatchKeys.value() xor 0x2675ea28)) {
      6954 -> {
        // p2[0] must be the Composer. The changed flags get bit 0 set, and the captured
        // arguments are passed as they are.
        val restart: @Composable () -> Unit = { BenefitCheck(isGranted, modifier) }
        @Suppress("UNCHECKED_CAST")
        (restart as Function2<Composer, Int, Unit>).invoke(p2[0] as Composer, updateChangedFlags(changed or 1))
        Unit
      }
      else -> null
    }
  }
  override fun invoke(p1: Any?, p2: Any?): Any? {
    // p1 is the Composer, and p2 is ignored.
    return invokeBenefitCheck(395199, p1, p2)
  }

  fun dispatch(i: Int, vararg p2: Any?): Any? {
    return invokeBenefitCheck(i, *p2)
  }
}
