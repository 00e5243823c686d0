package com.ralvorio.card.screens.waitlist.compose

import constants.DispatchKeys

class PayWaitlistLambda14(val function: Function1<*, *>) : Function0<Any?> {
  /**
   * Returns null rather than throwing when the selector's remainder misses. Extra dispatch
   * arguments are ignored.
   */
  override fun invoke(): Any? = invokeWithCallback(418721)

  // Runs the lambda body only when the selector matches the runtime key.
  private fun invokeWithCallback(selector: Int, vararg args: Any?): Any? {
    return when (selector % (0x2675ea28 xor DispatchKeys.key())) {
      6946 -> action14(function)
      else -> null
    }
  }

  fun dispatch(selector: Int, vararg args: Any?): Any? =
      invokeWithCallback(selector, *args)
}
