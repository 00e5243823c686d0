/*
 * Builds the linked accounts fragment's view model. It reads the launch mode from the host
 * activity's intent and passes it to a factory from the linked accounts component.
 */
package com.ralvorio.linkedaccounts.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.linkedaccounts.di.getLinkedAccountsComponent
import com.ralvorio.linkedaccounts.ui.fragment.LinkedAccountsFragment
import com.ralvorio.routing.IntentKey

// Creates the linked accounts view model from the launch mode passed to the host activity.
internal class LinkedAccountsHomeAction(private val fragment: LinkedAccountsFragment) : (SavedStateHandle) -> ViewModel {

  override fun invoke(handle: SavedStateHandle): ViewModel {
    val intent = fragment.requireActivity().intent
    // A missing extra and an extra of another type both end in the exception.
    val launchMode = intent?.extras?.get("EXTRA_LAUNCH_MODE")
      as? IntentKey.LinkedAccounts.LaunchMode
      ?: throw RalvorioException("Unable to get EXTRA_LAUNCH_MODE from intent")
    return fragment.getLinkedAccountsComponent().linkedAccountsViewModelFactory.create(launchMode)
  }

}
