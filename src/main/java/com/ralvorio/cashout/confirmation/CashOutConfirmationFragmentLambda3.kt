/*
 * Lets a plain function serve as a LiveData Observer, receiving every value.
 */
package com.ralvorio.cashout.confirmation

import androidx.lifecycle.Observer

class CashOutConfirmationFragmentLambda3(private val function: (Any?) -> Unit) : Observer<Any?> {
  override fun onChanged(value: Any?) = function(value)
}
