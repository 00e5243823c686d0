package com.ralvorio.card.screens.waitlist.compose

import constants.DispatchKeys

class PayWaitlistLambda4(val function: (String) -> Unit) : Function0<Any?> {
  /**
   * Returns whatever action4 returns on a match, otherwise null. The callback is never invoked
   * here directly.
   */
  override fun invoke(): Any? = invokeWithCallback(89301)

  // Runs the lambda body only when the selector matches the runtime key.
  private fun invokeWithCallback(selector: Int, vararg args: Any?): Any? {
    return when (selector % (0x2675ea28 xor DispatchKeys.key())) {
      6946 -> action4(function)
      else -> null
    }
  }

  fun dispatch(selector: Int, vararg args: Any?): Any? =
      invokeWithCallback(selector, *args)
}
