/*
 * Adapts a function to a LiveData Observer, forwarding each value unchanged.
 */
package com.ralvorio.cashout.confirmation

import androidx.lifecycle.Observer

class CashOutConfirmationFragmentLambda1(private val function: (Any?) -> Unit) : Observer<Any?> {
  override fun onChanged(value: Any?) = function(value)
}
