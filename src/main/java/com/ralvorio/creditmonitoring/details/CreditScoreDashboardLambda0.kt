package com.ralvorio.creditmonitoring.details

import androidx.compose.runtime.MutableState
import constants.DispatchKeys

/**
 * Callback that sets the wrapped state to false.
 */
class CreditScoreDashboardLambda0(
  private val state: MutableState<Boolean>
) : () -> Unit {
  override fun invoke() {
    dispatch(254011)
  }

  // Runs the body only when the key resolves to its case; any other key yields null.
  private fun dismissState(key: Int, vararg args: Any?): Any? {
    return when (key % (0x2675ea28 xor DispatchKeys.mask())) {
      6946 -> {
        // Writing false notifies readers of this state. If the key resolves to no case, the state
        // stays as it is.
        this.state.value = false
        Unit
      }
      else -> null
    }
  }

 public open fun dispatch(key: Int, vararg args: Any?): Any? = dismissState(key, *args)
}
