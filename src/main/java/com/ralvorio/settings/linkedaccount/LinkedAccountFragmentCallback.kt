/*
 * Two function objects bound to a LinkedAccountFragment: one builds its view model from a
 * SavedStateHandle through the injector, the other forwards a back press to the fragment.
 */
package com.ralvorio.settings.linkedaccount

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.settings.di.internalInjector

class LinkedAccountFragmentCallback(private val fragment: LinkedAccountFragment): (SavedStateHandle) -> LinkedAccountViewModel {
  override fun invoke(savedStateHandle: SavedStateHandle): LinkedAccountViewModel {
    // Each call asks the injector for the factory again and hands the given handle to its create.
    return fragment.internalInjector.getLinkedAccountViewModel().create(savedStateHandle)
  }
}

// Back press handler registered through addCallback
class LinkedAccountBackPressedCallback(private val fragment: LinkedAccountFragment): (OnBackPressedCallback) -> Unit {
  override fun invoke(callback: OnBackPressedCallback) {
    // The received callback is not used; only the fragment's onBackPressed runs.
    fragment.onBackPressed()
  }
}
