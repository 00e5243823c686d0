/*
 * Supplies the host activity's ViewModelStore, so ViewModels created through it are
 * activity-scoped; throws if the fragment is unattached.
 */
package com.ralvorio.ddupgrade.directdeposit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val fragment: Fragment): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
