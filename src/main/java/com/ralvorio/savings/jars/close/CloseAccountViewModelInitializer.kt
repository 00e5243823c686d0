/*
 * Builds CloseAccountViewModel from the activity injector's factory; the SavedStateHandle passed
 * in is ignored.
 */
package com.ralvorio.savings.jars.close

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.savings.di.injector

internal class CloseAccountViewModelInitializer(private val activity: CloseAccountActivity) :
  Function1<SavedStateHandle, CloseAccountViewModel> {
  override fun invoke(it: SavedStateHandle): CloseAccountViewModel {
    return activity.injector.closeAccountViewModel.create()
  }
}
