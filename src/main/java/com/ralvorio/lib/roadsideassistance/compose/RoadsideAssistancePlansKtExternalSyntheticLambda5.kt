@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.lib.roadsideassistance.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.resources.StringData

import constants.DispatchKeys

/**
 * Restart lambda that recomposes PlanLabel with the captured arguments.
 */
class RoadsideAssistancePlansKtExternalSyntheticLambda5(
  private val data: StringData,
  private val function: () -> Unit,
  private val modifier: Modifier,
  private val changed: Int,
  private val defaultMask: Int,
) : Function2<Any?, Any?, Any?>  {
  /**
   * i modulo a DispatchKeys-derived divisor picks the branch. Other remainders return null and
   * leave PlanLabel unrecomposed.
   */
  private fun invokePlanLabel(i: Int, vararg p2: Any?): Any? {
    return when (i % (DispatchKeys.value() xor 0x2675ea28)) {
      6954 -> {
        // A non-Composer p2[0] makes the cast throw. Bit 0 of changed is set, and the captured
        // arguments are passed as they are.
        val restart: @Composable () -> Unit = { PlanLabel(data, function, modifier) }
        @Suppress("UNCHECKED_CAST")
        (restart as Function2<Composer, Int, Unit>).invoke(p2[0] as Composer, updateChangedFlags(changed or 1))
        Unit
      }
      else -> null
    }
  }
  override fun invoke(p1: Any?, p2: Any?): Any? {
    // p1 carries the Composer.
    return invokePlanLabel(1089334, p1, p2)
  }

  fun dispatch(i: Int, vararg p2: Any?): Any? {
    return invokePlanLabel(i, *p2)
  }
}
