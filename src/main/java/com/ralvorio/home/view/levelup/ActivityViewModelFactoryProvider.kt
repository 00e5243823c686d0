/*
 * Builds a saved-state view model factory whose create step hands the SavedStateHandle to the
 * supplied function and returns that function's result.
 */
package com.ralvorio.home.view.levelup

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class ActivityViewModelFactoryProvider(private val fragment: Fragment, private val function: (SavedStateHandle) -> ViewModel) :
  () -> AbstractSavedStateViewModelFactory {
  override fun invoke(): AbstractSavedStateViewModelFactory {
    val fragment = fragment
    val bundle = Bundle()
    // The fragment acts as the saved-state registry owner, and the empty Bundle serves as the
    // handle's default arguments.
    return object : AbstractSavedStateViewModelFactory(fragment, bundle) {
      public override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
      ): T {
        val viewModel = function.invoke(handle)
        // The key and modelClass are ignored, so the function's result is returned for any
        // requested class through an unchecked cast.
        return viewModel as T
      }
    }
  }
}
