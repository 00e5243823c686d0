/*
 * Captures a text and a changed value and, on each two-argument invoke, forwards them with the
 * caller's Composer and Int to action11, returning null when the selector's remainder falls
 * outside the single handled branch.
 */
package com.ralvorio.card.screens.waitlist.compose

import androidx.compose.runtime.Composer
import constants.DispatchKeys

class PayWaitlistLambda11(val text: String, val changed: Int) :
    Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? = invokeTextContent(995214, p1, p2)

  // Runs the lambda body only when the selector matches the runtime key.
  private fun invokeTextContent(selector: Int, vararg args: Any?): Any? {
    return when (selector % (0x2675ea28 xor DispatchKeys.key())) {
      6954 -> action11(text, changed, args[0] as Composer?, args[1] as Int)
      else -> null
    }
  }

  fun dispatch(selector: Int, vararg args: Any?): Any? = invokeTextContent(selector, *args)
}
