/*
 * Each call builds a new saved-state ViewModel factory scoped to the given fragment, with a fresh
 * empty Bundle as default arguments. Every ViewModel that factory creates comes from the provider
 * lambda.
 */
package com.landemex.features.cashouttip.tip.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class OwnerSavedStateFactoryProducer1(
  private val fragment: Fragment,
  private val provider: (SavedStateHandle) -> ViewModel
) : () -> AbstractSavedStateViewModelFactory {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): AbstractSavedStateViewModelFactory = object :
      AbstractSavedStateViewModelFactory(fragment, Bundle()) {
    override fun <T : ViewModel> create(
      key: String,
      modelClass: Class<T>,
      handle: SavedStateHandle
    ): T {
      // The key and modelClass are ignored. The provider gets the SavedStateHandle, and its result
      // is cast to T without a check.
      return provider(handle) as T
    }
  }
}
