/*
 * Builds a saved-state view-model factory bound to the fragment, whose create passes the
 * SavedStateHandle to the supplied provider lambda.
 */
package com.landemex.debug

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DebugMenuFragmentViewModelFactoryProvider(
    private val fragment: Fragment,
    private val provider: (SavedStateHandle) -> ViewModel
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // A new factory is built on each invoke; the empty Bundle supplies the default arguments
        // for the handle when no state is saved.
        return object : AbstractSavedStateViewModelFactory(fragment, Bundle()) {
            override fun <VM : ViewModel> create(
                key: String,
                modelClass: Class<VM>,
                handle: SavedStateHandle
            ): VM {
                // The key and requested class are not consulted; whatever the provider returns is
                // cast unchecked to the requested type.
                @Suppress("UNCHECKED_CAST")
                return provider(handle) as VM
            }
        }
    }
}
