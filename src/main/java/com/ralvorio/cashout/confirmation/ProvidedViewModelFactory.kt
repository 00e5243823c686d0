/*
 * Creates saved-state ViewModels by handing the SavedStateHandle to a provider function and
 * ignoring key and modelClass. The cast is unchecked, so a provider that returns the wrong type
 * fails at the caller, not here.
 */
package com.ralvorio.cashout.confirmation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class ProvidedViewModelFactory(
  owner: Fragment,
  private val provider: (SavedStateHandle) -> Any?,
  defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
  public override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
    @Suppress("UNCHECKED_CAST")
    return provider(handle) as T
  }
}
