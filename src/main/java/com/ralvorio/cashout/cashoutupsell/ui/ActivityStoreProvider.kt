package com.ralvorio.cashout.cashoutupsell.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * A lambda that returns the parent Activity's ViewModelStore for a Fragment
 */
internal class ActivityStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Throws IllegalStateException if the fragment is not attached to an activity.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
