/*
 * Performs the same lookup as ActivityViewModelStoreProvider, returning the hosting activity's
 * ViewModelStore read afresh on each call.
 */
package com.ralvorio.home.view.levelup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider2(private val fragment: Fragment) :
  () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    val viewModelStore = fragment.requireActivity().viewModelStore
    return viewModelStore
  }
}
