package com.landemex.ui.fragments.bank

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Scopes view models to the host activity; requireActivity throws if the fragment is detached.
 */
class ActivityViewModelStore1(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {

        // Fragments factory always return the Activity store
        return fragment.requireActivity().viewModelStore
    }
}
