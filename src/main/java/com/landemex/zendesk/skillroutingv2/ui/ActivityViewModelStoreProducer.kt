package com.landemex.zendesk.skillroutingv2.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** Supplies the view model store of the fragment's host activity. */
class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Throws if the fragment is not attached. View models stored here live as long as the
     * activity.
     */
    override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
