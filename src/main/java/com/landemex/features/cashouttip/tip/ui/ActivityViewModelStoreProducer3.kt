/*
 * Returns the ViewModel store of the host activity, read on each call.
 */
package com.landemex.features.cashouttip.tip.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer3(private val fragment: Fragment) : () -> ViewModelStore {
  /**
   * requireActivity throws if the fragment is not attached.
   */
  override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
