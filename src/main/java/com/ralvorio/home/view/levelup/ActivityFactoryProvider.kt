/*
 * Returns the hosting activity's default ViewModelProvider.Factory, so view models are built
 * through the activity's factory rather than the fragment's.
 */
package com.ralvorio.home.view.levelup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(private val fragment: Fragment) :
  () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    // Read again on each call, so the factory of the current host activity is used.
    val defaultViewModelProviderFactory = fragment.requireActivity().defaultViewModelProviderFactory
    return defaultViewModelProviderFactory
  }
}
