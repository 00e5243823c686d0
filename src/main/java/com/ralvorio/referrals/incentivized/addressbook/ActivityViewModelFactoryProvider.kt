/*
 * Yields the hosting activity's default ViewModel factory, looked up on every invoke rather than
 * at construction.
 */
package com.ralvorio.referrals.incentivized.addressbook

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Provides the owning Activity default ViewModelProvider.Factory.
 */
class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws when the fragment is detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
