package com.ralvorio.creditmonitoring.cards

import constants.DispatchKeys

/**
 * Callback that invokes the wrapped function.
 */
class CreditMonitoringPromoCardLambda0(
  private val callback: () -> Unit
) : () -> Unit {
  override fun invoke() {
    // The result is discarded, and a key that resolves to no case leaves the callback unrun.
    dispatch(1054031)
  }

  // Runs the body only when the key resolves to its case; any other key yields null.
  private fun runCallback(key: Int, vararg args: Any?): Any? {
    return when (key % (0x2675ea28 xor DispatchKeys.mask())) {
      6946 -> {
        this.callback.invoke()
        Unit
      }
      else -> null
    }
  }

 public open fun dispatch(key: Int, vararg args: Any?): Any? = runCallback(key, *args)
}
