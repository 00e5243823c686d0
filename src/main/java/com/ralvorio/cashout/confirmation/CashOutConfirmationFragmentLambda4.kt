/*
 * Turns a function into a LiveData Observer; each change is handed on unchanged.
 */
package com.ralvorio.cashout.confirmation

import androidx.lifecycle.Observer

class CashOutConfirmationFragmentLambda4(private val function: (Any?) -> Unit) : Observer<Any?> {
  override fun onChanged(value: Any?) = function(value)
}
