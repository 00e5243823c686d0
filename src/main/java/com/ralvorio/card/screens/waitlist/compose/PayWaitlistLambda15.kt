/*
 * Passes a captured String callback and changed value to action15 along with the Composer and Int
 * supplied on each invoke, through the key-derived selector switch.
 */
package com.ralvorio.card.screens.waitlist.compose

import androidx.compose.runtime.Composer
import constants.DispatchKeys

class PayWaitlistLambda15(
    val function: (String) -> Unit,
    val changed: Int
) : Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? = invokeCallbackContent(183429, p1, p2)

  // Runs the lambda body only when the selector matches the runtime key.
  private fun invokeCallbackContent(selector: Int, vararg args: Any?): Any? {
    return when (selector % (0x2675ea28 xor DispatchKeys.key())) {
      // Both invoke arguments arrive untyped; the Composer may be null, but a missing or non-Int
      // second argument makes the cast throw.
      6954 -> action15(function, changed, args[0] as Composer?, args[1] as Int)
      else -> null
    }
  }

  fun dispatch(selector: Int, vararg args: Any?): Any? =
      invokeCallbackContent(selector, *args)
}
