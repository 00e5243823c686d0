/*
 * Returns the host activity's ViewModelStore, so ViewModels scoped with it outlive the fragment;
 * requires an attached fragment.
 */
package com.landemex.features.closeaccount.survey

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore?> {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
