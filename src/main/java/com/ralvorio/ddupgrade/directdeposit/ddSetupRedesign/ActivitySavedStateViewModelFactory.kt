package com.ralvorio.ddupgrade.directdeposit.ddSetupRedesign

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

// Builds the view model by handing the saved state handle to the given function.
internal class ActivitySavedStateViewModelFactory(
  fragment: Fragment,
  private val function: (SavedStateHandle) -> Any?,
  bundle: Bundle
) : AbstractSavedStateViewModelFactory(
  fragment,
  bundle
) {

  @Suppress("UNCHECKED_CAST")
  public override fun <T : ViewModel> create(
    key: String,
    modelClass: Class<T>,
    handle: SavedStateHandle,
  ) : T {
    // Unchecked cast: if function returns another type, the error surfaces only where the caller
    // uses the result.
    return function.invoke(
      handle
    ) as T
  }
}
