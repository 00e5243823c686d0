/*
 * Turns a lambda that builds a ViewModel from a SavedStateHandle into a callable that returns a
 * saved-state factory tied to the fragment's registry.
 */
package com.landemex.savings.withdrawal

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

// Builds a factory that creates the ViewModel of a [Fragment] through the given provider,
// handing it the SavedStateHandle.
internal class SavedStateViewModelFactoryProvider(
    private val fragment: Fragment,
    private val provider: (SavedStateHandle) -> ViewModel
) : () -> AbstractSavedStateViewModelFactory {

    override fun invoke(): AbstractSavedStateViewModelFactory {
        // The default arguments are an empty Bundle, so the handle does not start out with the
        // fragment's arguments.
        return object : AbstractSavedStateViewModelFactory(fragment as SavedStateRegistryOwner, Bundle()) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // The key and modelClass are ignored, and the unchecked cast depends on the
                // provider returning the requested type.
                return provider(handle) as T
            }
        }
    }
}
