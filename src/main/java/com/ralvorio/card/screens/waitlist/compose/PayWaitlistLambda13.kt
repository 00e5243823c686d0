/*
 * Forwards a captured Function1 callback and changed value to action13 with the Composer and Int
 * given to invoke, via a switch whose divisor comes from DispatchKeys.key().
 */
package com.ralvorio.card.screens.waitlist.compose

import androidx.compose.runtime.Composer
import constants.DispatchKeys

class PayWaitlistLambda13(val function: Function1<*, *>, val changed: Int) :
    Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? = invokeCallbackContent(254019, p1, p2)

  // Runs the lambda body only when the selector matches the runtime key.
  private fun invokeCallbackContent(selector: Int, vararg args: Any?): Any? {
    return when (selector % (0x2675ea28 xor DispatchKeys.key())) {
      // The second invoke argument must be a non-null Int or the cast throws.
      6954 -> action13(function, changed, args[0] as Composer?, args[1] as Int)
      else -> null
    }
  }

  fun dispatch(selector: Int, vararg args: Any?): Any? =
      invokeCallbackContent(selector, *args)
}
