/*
 * Wraps a function as a LiveData Observer that passes each emitted value straight through.
 */
package com.ralvorio.cashout.confirmation

import androidx.lifecycle.Observer

class CashOutConfirmationFragmentLambda2(private val function: (Any?) -> Unit) : Observer<Any?> {
  override fun onChanged(value: Any?) = function(value)
}
