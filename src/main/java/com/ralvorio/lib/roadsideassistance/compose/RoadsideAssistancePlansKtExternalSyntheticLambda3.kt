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
class RoadsideAssistancePlansKtExternalSyntheticLambda3(
  private val label: String,
  private val isGranted: Boolean,
  private val modifier: Modifier,
  private val changed: Int,
  private val defaultMask: Int,
) : Function2<Any?, Any?, Any?>  {
  /**
   * The remainder of i over a DispatchKeys-derived divisor selects the branch. Anything unmatched
   * yields null and recomposes nothing.
   */
  private fun invokeBenefit(i: Int, vararg p2: Any?): Any? {
    return when (i % (DispatchKeys.value() xor 0x2675ea28)) {
      6954 -> {
        // The cast fails unless p2[0] is a Composer. Bit 0 is set on the captured changed value.
        val restart: @Composable () -> Unit = { Benefit(label, isGranted, modifier) }
        @Suppress("UNCHECKED_CAST")
        (restart as Function2<Composer, Int, Unit>).invoke(p2[0] as Composer, updateChangedFlags(changed or 1))
        Unit
      }
      else -> null
    }
  }
  override fun invoke(p1: Any?, p2: Any?): Any? {
    // The Composer arrives as p1.
    return invokeBenefit(936389, p1, p2)
  }

  fun dispatch(i: Int, vararg p2: Any?): Any? {
    return invokeBenefit(i, *p2)
  }
}
