package com.ralvorio.cashout.cashoutupsell.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * A lambda that returns the parent Activity's ViewModelStore for a Fragment
 */
internal class CreatorActivityStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Throws IllegalStateException when called while the fragment has no activity.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
