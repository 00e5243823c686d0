/*
 * Forwards a captured UI state, a Boolean callback and a changed value to action8 together with
 * the Composer and Int given to each invoke.
 */
package com.ralvorio.card.screens.waitlist.compose

import androidx.compose.runtime.Composer
import com.ralvorio.card.screens.waitlist.states.LivePayWaitlistDashboardUIState
import constants.DispatchKeys

class PayWaitlistLambda8(
    val state: LivePayWaitlistDashboardUIState,
    val function: (Boolean) -> Unit,
    val changed: Int
) : Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? = invokeStateContent(383434, p1, p2)

  // Runs the lambda body only when the selector matches the runtime key.
  private fun invokeStateContent(selector: Int, vararg args: Any?): Any? {
    // The remainder depends on DispatchKeys.key() at runtime; if the XOR yields zero, % throws
    // ArithmeticException.
    return when (selector % (0x2675ea28 xor DispatchKeys.key())) {
      6954 ->
          action8(
              state,
              function,
              changed,
              args[0] as Composer?,
              args[1] as Int
          )
      else -> null
    }
  }

  fun dispatch(selector: Int, vararg args: Any?): Any? =
      invokeStateContent(selector, *args)
}
