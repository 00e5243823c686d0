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
class RenderPlanLabelLambda(
  private val data: StringData,
  private val function: () -> Unit,
  private val modifier: Modifier,
  private val changed: Int,
  private val defaultMask: Int,
) : Function2<Any?, Any?, Any?>  {
  /**
   * The selector modulo a DispatchKeys-derived divisor picks the branch. Other remainders return
   * null and leave PlanLabel unrecomposed.
   */
  private fun invokePlanLabel(selector: Int, vararg args: Any?): Any? {
    return when (selector % (DispatchKeys.value() xor 0x2675ea28)) {
      6954 -> {
        // A non-Composer args[0] makes the cast throw. Bit 0 of changed is set, and the captured
        // arguments are passed as they are.
        val restart: @Composable () -> Unit = { PlanLabel(data, function, modifier) }
        @Suppress("UNCHECKED_CAST")
        (restart as Function2<Composer, Int, Unit>).invoke(args[0] as Composer, updateChangedFlags(changed or 1))
        Unit
      }
      else -> null
    }
  }
  override fun invoke(composer: Any?, flags: Any?): Any? {
    return invokePlanLabel(1089334, composer, flags)
  }

  fun dispatch(selector: Int, vararg args: Any?): Any? {
    return invokePlanLabel(selector, *args)
  }
}
