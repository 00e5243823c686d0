@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.lib.roadsideassistance.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData

import constants.DispatchKeys

/**
 * Restart lambda that recomposes Perk with the captured arguments.
 */
class RoadsideAssistancePlansKtExternalSyntheticLambda1(
  private val data: StringData,
  private val image: ImageData,
  private val modifier: Modifier,
  private val changed: Int,
  private val defaultMask: Int,
) : Function2<Any?, Any?, Any?>  {
  /**
   * The branch comes from i modulo a DispatchKeys-derived divisor. Only the matching remainder
   * recomposes Perk, and every other value returns null.
   */
  private fun invokeTipPerk(i: Int, vararg p2: Any?): Any? {
    return when (i % (DispatchKeys.value() xor 0x2675ea28)) {
      6954 -> {
        // The cast throws unless p2[0] is a Composer. Changed gets bit 0 set before
        // updateChangedFlags.
        val restart: @Composable () -> Unit = { Perk(data, image, modifier) }
        @Suppress("UNCHECKED_CAST")
        (restart as Function2<Composer, Int, Unit>).invoke(p2[0] as Composer, updateChangedFlags(changed or 1))
        Unit
      }
      else -> null
    }
  }
  override fun invoke(p1: Any?, p2: Any?): Any? {
    // The runtime passes the Composer as p1.
    return invokeTipPerk(795209, p1, p2)
  }

  fun dispatch(i: Int, vararg p2: Any?): Any? {
    return invokeTipPerk(i, *p2)
  }
}
