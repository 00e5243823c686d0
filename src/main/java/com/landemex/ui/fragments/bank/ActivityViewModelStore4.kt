package com.landemex.ui.fragments.bank

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Shares the host activity's store; requireActivity throws if the fragment is detached.
 */
class ActivityViewModelStore4(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Fragments factory always return the Activity store
        return fragment.requireActivity().viewModelStore
    }
}
