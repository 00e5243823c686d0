/*
 * Creates view models by passing the saved-state handle, which the base factory prepares for each
 * key from saved state and defaultArgs, to a supplied creator function.
 */
package com.ralvorio.kyc

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

internal class KYCActivityViewModelFactory(
  activity: ComponentActivity,
  private val viewModelCreator: (SavedStateHandle) -> ViewModel,
  defaultArgs: Bundle,
) : AbstractSavedStateViewModelFactory(activity, defaultArgs) {
  override fun <T : ViewModel> create(
    key: String,
    modelClass: Class<T>,
    handle: SavedStateHandle
  ): T {
    // The cast to T is unchecked and modelClass is ignored, so a wrongly typed result fails only
    // where the caller uses it.
    @Suppress("UNCHECKED_CAST")
    return viewModelCreator.invoke(handle) as T
  }
}
