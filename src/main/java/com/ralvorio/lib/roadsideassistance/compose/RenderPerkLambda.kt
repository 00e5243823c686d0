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
class RenderPerkLambda(
  private val data: StringData,
  private val image: ImageData,
  private val modifier: Modifier,
  private val changed: Int,
  private val defaultMask: Int,
) : Function2<Any?, Any?, Any?>  {
  /**
   * The branch comes from selector modulo a DispatchKeys-derived divisor. Only the matching
   * remainder recomposes Perk, and every other value returns null.
   */
  private fun invokePerk(selector: Int, vararg args: Any?): Any? {
    return when (selector % (DispatchKeys.value() xor 0x2675ea28)) {
      6954 -> {
        // The cast throws unless args[0] is a Composer. Changed gets bit 0 set before
        // updateChangedFlags.
        val restart: @Composable () -> Unit = { Perk(data, image, modifier) }
        @Suppress("UNCHECKED_CAST")
        (restart as Function2<Composer, Int, Unit>).invoke(args[0] as Composer, updateChangedFlags(changed or 1))
        Unit
      }
      else -> null
    }
  }
  override fun invoke(composer: Any?, flags: Any?): Any? {
    return invokePerk(795209, composer, flags)
  }

  fun dispatch(selector: Int, vararg args: Any?): Any? {
    return invokePerk(selector, *args)
  }
}
