/*
 * Adapts a plain function to a LiveData Observer. Equality and hash code follow the wrapped
 * function, so two adapters around the same function count as one observer, for example when
 * calling removeObserver.
 */
package com.ralvorio.home.view.levelup

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LevelUpObserver(private val function: (Any?) -> Unit) :
  Observer<Any?>,
  FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  override fun equals(other: Any?): Boolean {
    return other is Observer<*> &&
        other is FunctionAdapter &&
        getFunctionDelegate() == other.functionDelegate
  }

  override fun hashCode(): Int = getFunctionDelegate().hashCode()

  override fun onChanged(value: Any?) {
    function.invoke(value)
  }
}
