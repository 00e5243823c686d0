/*
 * Adapts action10 to a two-argument function taking a Composer and an Int, forwarding the captured
 * callback, modifier and both construction-time changed values ahead of the per-call pair.
 */
package com.ralvorio.card.screens.waitlist.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import constants.DispatchKeys

class PayWaitlistLambda10(
    val function: Function1<*, *>,
    val modifier: Modifier,
    val changed: Int,
    val changed1: Int
) : Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? =
      invokeComposable(418729, p1, p2)

  // Runs the lambda body only when the selector matches the runtime key.
  private fun invokeComposable(selector: Int, vararg args: Any?): Any? {
    // args[0] may be null, but args[1] must be a non-null Int, otherwise the cast throws.
    return when (selector % (0x2675ea28 xor DispatchKeys.key())) {
      6954 ->
          action10(
              function,
              modifier,
              changed,
              changed1,
              args[0] as Composer?,
              args[1] as Int
          )
      else -> null
    }
  }

  fun dispatch(selector: Int, vararg args: Any?): Any? = invokeComposable(selector, *args)
}
