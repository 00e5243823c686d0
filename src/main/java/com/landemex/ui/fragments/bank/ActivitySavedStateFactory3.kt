/*
 * Supplies a saved-state view model factory on demand: each invoke builds a new one tied to the
 * fragment, and its create ignores key and class and returns whatever provider makes from the
 * handle.
 */
package com.landemex.ui.fragments.bank

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class ActivitySavedStateFactory3(
    private val fragment: Fragment,
    private val provider: (SavedStateHandle) -> ViewModel?
) : Function0<AbstractSavedStateViewModelFactory> {
    override fun invoke(): AbstractSavedStateViewModelFactory {
        // The empty Bundle gives the handle no default arguments.
        return object : AbstractSavedStateViewModelFactory(fragment, Bundle()) {
            /**
             * Builds the view model from the saved state handle.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ) = provider(handle) as T
        }
    }
}
