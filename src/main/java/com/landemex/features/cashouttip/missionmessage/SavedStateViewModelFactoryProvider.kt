/*
 * Wraps a lambda that builds a ViewModel from a SavedStateHandle into a saved-state factory tied
 * to the given fragment, so the view model can use the fragment's saved state.
 */
package com.landemex.features.cashouttip.missionmessage

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Creates an [AbstractSavedStateViewModelFactory] owned by [fragment], whose [ViewModel]s are
 * built by [provider] from the [SavedStateHandle].
 */
class SavedStateViewModelFactoryProvider(
    private val fragment: Fragment,
    private val provider: (SavedStateHandle) -> ViewModel,
) : () -> AbstractSavedStateViewModelFactory {
    override fun invoke(): AbstractSavedStateViewModelFactory {
        // The empty Bundle serves as the default state when the handle has nothing saved.
        return object : AbstractSavedStateViewModelFactory(fragment, Bundle()) {
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(key: String, modelClass: Class<VM>, handle: SavedStateHandle): VM {
                // The key and requested class are ignored, and each request gets whatever provider
                // builds, cast to the requested type.
                return provider(handle) as VM
            }
        }
    }
}
