package com.ralvorio.referrals.incentivized.addressbook

import androidx.fragment.app.Fragment

/**
 * Provides the fragment owning the ViewModel.
 */
class FragmentProvider(private val fragment: Fragment) :
    () -> Fragment {

    override fun invoke(): Fragment {
        // Always the fragment given at construction, never a later one.
        return fragment
    }
}
