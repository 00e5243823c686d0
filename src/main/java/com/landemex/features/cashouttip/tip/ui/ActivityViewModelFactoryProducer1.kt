/*
 * Returns the default ViewModel factory of the fragment's host activity, looked up on each call.
 */
package com.landemex.features.cashouttip.tip.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer1(private val fragment: Fragment) : () -> ViewModelProvider.Factory
    {
  // requireActivity throws if the fragment is not attached.
  override fun invoke(): ViewModelProvider.Factory =
      fragment.requireActivity().defaultViewModelProviderFactory
}
