package com.ralvorio.cashout.cashoutupsell.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * A ViewModelProvider.Factory implementation that allows for a [creator] method to be injected for
 * handling creation of the ViewModel.
 */
internal class ActivityViewModelFactory(
    fragment: Fragment,
    private val creator: (SavedStateHandle) -> ViewModel,
    savedStateDefaultArgs: Bundle,
) : AbstractSavedStateViewModelFactory(fragment, savedStateDefaultArgs) {
    /**
     * Unchecked: creator ignores key and modelClass, so returning the wrong ViewModel type fails
     * only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ) = creator(handle) as T
}
