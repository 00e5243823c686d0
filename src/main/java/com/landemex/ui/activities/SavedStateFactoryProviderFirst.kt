/*
 * Builds a saved-state-aware ViewModel factory bound to the activity, which hands each
 * SavedStateHandle to the supplied lambda.
 */
package com.landemex.ui.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class SavedStateFactoryProviderFirst(
  private val activity: ComponentActivity,
  private val factory: (SavedStateHandle) -> ViewModel
) : () -> AbstractSavedStateViewModelFactory {
  override fun invoke(): AbstractSavedStateViewModelFactory {
    // An empty Bundle is the default arguments, so a handle with nothing restored starts empty.
    return object : AbstractSavedStateViewModelFactory(activity, Bundle()) {
      override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // Key and modelClass are not consulted; erasure makes this cast unchecked, so a mismatched
        // type fails where the caller uses it.
        @Suppress("UNCHECKED_CAST")
        return factory(handle) as T
      }
    }
  }
}
