/*
 * Produces a saved-state view model factory that builds each model by passing its SavedStateHandle
 * to the given function.
 */
package com.ralvorio.ddupgrade.directdeposit.ddSetupRedesign

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle

internal class ActivityFactoryProducer(
  private val fragment: Fragment,
  private val function: (SavedStateHandle) -> Any?
) : Function0<Any?> {

  override fun invoke(): Any? {
    // An empty Bundle gives the handle no default values.
    return ActivitySavedStateViewModelFactory(
      fragment,
      function,
      Bundle()
    )
  }
}
