/*
 * Adapts a lambda from SavedStateHandle to ViewModel into a saved-state ViewModel factory tied to
 * the given fragment.
 */
package com.landemex.features.workemailverification.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

internal class ActivityViewModelFactoryProvider(
  private val fragment: Fragment,
  private val provider: (SavedStateHandle) -> ViewModel
) : () -> AbstractSavedStateViewModelFactory {

  override fun invoke(): AbstractSavedStateViewModelFactory {
    return object : AbstractSavedStateViewModelFactory(fragment, Bundle()) {
      /**
       * The provider's result is cast unchecked to T, so a provider that returns another class
       * fails only where the model is used.
       */
      override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
      ): T = provider(handle) as T
    }
  }
}
