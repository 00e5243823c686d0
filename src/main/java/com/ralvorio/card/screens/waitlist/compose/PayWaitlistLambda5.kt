package com.ralvorio.card.screens.waitlist.compose

import constants.DispatchKeys

class PayWaitlistLambda5(val function: (String) -> Unit) : Function0<Any?> {
  /**
   * The selector's remainder decides everything: a match runs action5 with the stored callback,
   * and anything else gives null.
   */
  override fun invoke(): Any? = invokeWithCallback(454016)

  // Runs the lambda body only when the selector matches the runtime key.
  private fun invokeWithCallback(selector: Int, vararg args: Any?): Any? {
    return when (selector % (0x2675ea28 xor DispatchKeys.key())) {
      6946 -> action5(function)
      else -> null
    }
  }

  fun dispatch(selector: Int, vararg args: Any?): Any? =
      invokeWithCallback(selector, *args)
}
