package com.ralvorio.cashout.cashoutupsell.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * A lambda which returns the parent Activity's defaultViewModelProviderFactory for a
 * Fragment
 */
internal class ActivityFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * Throws IllegalStateException if the fragment is detached when the ViewModel is first
     * requested.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
