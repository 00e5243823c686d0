/*
 * Yields the hosting activity's ViewModelStore on each invoke; requireActivity throws if the
 * fragment is detached at that moment.
 */
package com.ralvorio.referrals.incentivized.addressbook

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Provides the owning Activity ViewModelStore.
 */
class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
