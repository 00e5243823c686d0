package com.ralvorio.savings.jars.close

import androidx.lifecycle.u0
import com.ralvorio.savings.di.getInjector

internal class CloseAccountViewModelInitializer(private val activity: CloseAccountActivity) :
  Function1<u0, CloseAccountViewModel> {
  /**
   * The argument is not used; the view model always comes from the activity's injector factory.
   */
  override fun invoke(it: u0): CloseAccountViewModel {
    return activity.getInjector().closeAccountViewModel.create()
  }
}
