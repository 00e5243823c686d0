/*
 * Supplies the host activity's view model store, so models outlive the fragment; calling it before
 * attachment throws.
 */
package com.ralvorio.ddupgrade.directdeposit.ddSetupRedesign

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore?> {

  override fun invoke(): ViewModelStore {
    return fragment.requireActivity().viewModelStore
  }
}
