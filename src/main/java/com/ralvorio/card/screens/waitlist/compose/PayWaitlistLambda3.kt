/*
 * Combines a captured UI state, a String callback and a changed value with the per-call Composer
 * and Int and forwards all five to action3.
 */
package com.ralvorio.card.screens.waitlist.compose

import androidx.compose.runtime.Composer
import com.ralvorio.card.screens.waitlist.states.LivePayWaitlistDashboardUIState
import constants.DispatchKeys

class PayWaitlistLambda3(
    val state: LivePayWaitlistDashboardUIState,
    val function: (String) -> Unit,
    val changed: Int
) : Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? = invokeStateContent(606969, p1, p2)

  // Runs the lambda body only when the selector matches the runtime key.
  private fun invokeStateContent(selector: Int, vararg args: Any?): Any? {
    return when (selector % (0x2675ea28 xor DispatchKeys.key())) {
      // Captured values come first, then the Composer and the Int from invoke; the Int cast throws
      // if that argument is null or another type.
      6954 -> action3(state, function, changed, args[0] as Composer?, args[1] as Int)
      else -> null
    }
  }

  fun dispatch(selector: Int, vararg args: Any?): Any? =
      invokeStateContent(selector, *args)
}
