package com.ralvorio.card.screens.waitlist.compose

import constants.DispatchKeys

class PayWaitlistLambda12(val function: Function1<*, *>) : Function0<Any?> {
  override fun invoke(): Any? = invokeWithCallback(630491)

  // Runs the lambda body only when the selector matches the runtime key.
  private fun invokeWithCallback(selector: Int, vararg args: Any?): Any? {
    return when (selector % (0x2675ea28 xor DispatchKeys.key())) {
      // Only this remainder runs action12. Dispatch with any other selector returns null.
      6946 -> action12(function)
      else -> null
    }
  }

  fun dispatch(selector: Int, vararg args: Any?): Any? =
      invokeWithCallback(selector, *args)
}
