/*
 * Returns the hosting activity's ViewModelStore, so view models kept there live as long as the
 * activity rather than this fragment.
 */
package com.ralvorio.home.view.levelup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) :
  () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    val viewModelStore = fragment.requireActivity().viewModelStore
    return viewModelStore
  }
}
