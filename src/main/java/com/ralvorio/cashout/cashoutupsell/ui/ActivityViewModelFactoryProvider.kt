package com.ralvorio.cashout.cashoutupsell.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A lambda that returns a ViewModelProvider.Factory that has a [creator] function for creating
 * the ViewModel.
 */
internal class ActivityViewModelFactoryProvider(
    private val fragment: Fragment,
    private val creator: (SavedStateHandle) -> ViewModel,
) : () -> ViewModelProvider.Factory {
    /**
     * Each call builds a new factory with empty default args, and the handle's saved state comes
     * from the fragment.
     */
    override fun invoke() = ActivityViewModelFactory(fragment, creator, Bundle())
}
