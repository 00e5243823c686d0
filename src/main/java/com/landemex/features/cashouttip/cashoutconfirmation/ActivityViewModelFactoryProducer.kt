/*
 * Builds a saved-state factory each time it is invoked. The fragment serves as the registry owner.
 * Every ViewModel comes from provider, which is given the request's SavedStateHandle.
 */
package com.landemex.features.cashouttip.cashoutconfirmation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val fragment: Fragment,
    private val provider: (stateHandle: SavedStateHandle) -> ViewModel
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The empty Bundle supplies no default arguments, so a handle with no restored state
        // starts empty.
        return object : AbstractSavedStateViewModelFactory(fragment, Bundle()) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // The cast is unchecked and key and modelClass go unused, so a mismatched result
                // does not fail here.
                return provider(handle) as T
            }
        }
    }
}
