/*
 * Holds a view model and, when invoked with no arguments, passes it to action1 through the
 * selector switch; the result is null whenever the fixed selector's remainder against the
 * key-derived divisor is not the handled one.
 */
package com.ralvorio.card.screens.waitlist.compose

import com.ralvorio.card.screens.waitlist.LivePayWaitlistDashboardViewModel
import constants.DispatchKeys

class PayWaitlistLambda1(val model: LivePayWaitlistDashboardViewModel) :
    Function0<Any?> {
  override fun invoke(): Any? = invokeWithViewModel(289306)

  // Runs the lambda body only when the selector matches the runtime key.
  private fun invokeWithViewModel(selector: Int, vararg args: Any?): Any? {
    return when (selector % (0x2675ea28 xor DispatchKeys.key())) {
      6946 -> action1(model)
      else -> null
    }
  }

  fun dispatch(selector: Int, vararg args: Any?): Any? =
      invokeWithViewModel(selector, *args)
}
