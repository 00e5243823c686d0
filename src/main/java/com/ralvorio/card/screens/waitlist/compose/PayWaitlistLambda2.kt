/*
 * Binds a view model, a no-argument callback and a changed value, then on each two-argument invoke
 * hands them with the caller's Composer and Int to action2. The selector goes through the same
 * remainder switch, so any other remainder returns null instead of running action2.
 */
package com.ralvorio.card.screens.waitlist.compose

import androidx.compose.runtime.Composer
import com.ralvorio.card.screens.waitlist.LivePayWaitlistDashboardViewModel
import constants.DispatchKeys

class PayWaitlistLambda2(
    val model: LivePayWaitlistDashboardViewModel,
    val function: () -> Unit,
    val changed: Int
) : Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? = invokeScreenContent(406964, p1, p2)

  // Runs the lambda body only when the selector matches the runtime key.
  private fun invokeScreenContent(selector: Int, vararg args: Any?): Any? {
    return when (selector % (0x2675ea28 xor DispatchKeys.key())) {
      6954 ->
          action2(
              model,
              function,
              changed,
              args[0] as Composer?,
              args[1] as Int
          )
      else -> null
    }
  }

  fun dispatch(selector: Int, vararg args: Any?): Any? =
      invokeScreenContent(selector, *args)
}
