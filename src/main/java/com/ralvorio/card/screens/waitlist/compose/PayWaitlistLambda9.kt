/*
 * Forwards a captured Function1 callback and changed value to action9 along with the Composer and
 * Int passed per call, returning null when the selector's remainder is not the handled one.
 */
package com.ralvorio.card.screens.waitlist.compose

import androidx.compose.runtime.Composer
import constants.DispatchKeys

class PayWaitlistLambda9(val function: Function1<*, *>, val changed: Int) :
    Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? = invokeCallbackContent(677559, p1, p2)

  // Runs the lambda body only when the selector matches the runtime key.
  private fun invokeCallbackContent(selector: Int, vararg args: Any?): Any? {
    return when (selector % (0x2675ea28 xor DispatchKeys.key())) {
      6954 ->
          action9(
              function,
              changed,
              args[0] as Composer?,
              args[1] as Int
          )
      else -> null
    }
  }

  /**
   * Exposes the private switch to arbitrary selectors and arguments.
   */
  fun dispatch(selector: Int, vararg args: Any?): Any? =
      invokeCallbackContent(selector, *args)
}
