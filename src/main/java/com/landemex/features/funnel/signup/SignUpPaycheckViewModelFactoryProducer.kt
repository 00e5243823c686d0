/*
 * Produces a saved-state view model factory bound to the fragment's saved state registry, with an
 * empty Bundle as default arguments. The factory delegates construction to the provider.
 */
package com.landemex.features.funnel.signup

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

internal class SignUpPaycheckViewModelFactoryProducer(
    private val fragment: Fragment,
    private val provider: (SavedStateHandle) -> SignUpPaycheckViewModel
) : Function0<AbstractSavedStateViewModelFactory> {
    override operator fun invoke(): AbstractSavedStateViewModelFactory {
        return object : AbstractSavedStateViewModelFactory(
            fragment as SavedStateRegistryOwner, Bundle()
        ) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // The key and modelClass are not consulted. Whatever the provider builds from the
                // handle is returned, cast to T.
                return provider(handle) as T
            }
        }
    }
}
