package com.ralvorio.card.screens.waitlist.compose

import constants.DispatchKeys

/**
 * The callback is star-projected, so its argument and result types are not checked here before it
 * reaches action6.
 */
class PayWaitlistLambda6(val function: Function1<*, *>) : Function0<Any?> {
  override fun invoke(): Any? = invokeWithCallback(665786)

  // Runs the lambda body only when the selector matches the runtime key.
  private fun invokeWithCallback(selector: Int, vararg args: Any?): Any? {
    return when (selector % (0x2675ea28 xor DispatchKeys.key())) {
      6946 -> action6(function)
      else -> null
    }
  }

  fun dispatch(selector: Int, vararg args: Any?): Any? =
      invokeWithCallback(selector, *args)
}
