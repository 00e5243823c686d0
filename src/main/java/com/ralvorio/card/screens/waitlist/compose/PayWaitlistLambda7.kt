/*
 * Carries an enabled flag, a Boolean callback and a changed value into action7, adding the
 * Composer and Int passed to invoke; the fixed selector must leave the one handled remainder
 * against the key-derived divisor, otherwise invoke returns null.
 */
package com.ralvorio.card.screens.waitlist.compose

import androidx.compose.runtime.Composer
import constants.DispatchKeys

class PayWaitlistLambda7(
    val enabled: Boolean,
    val function: (Boolean) -> Unit,
    val changed: Int
) : Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? = invokeToggleContent(1077569, p1, p2)

  // Runs the lambda body only when the selector matches the runtime key.
  private fun invokeToggleContent(selector: Int, vararg args: Any?): Any? {
    return when (selector % (0x2675ea28 xor DispatchKeys.key())) {
      6954 ->
          action7(
              enabled,
              function,
              changed,
              args[0] as Composer?,
              args[1] as Int
          )
      else -> null
    }
  }

  fun dispatch(selector: Int, vararg args: Any?): Any? =
      invokeToggleContent(selector, *args)
}
