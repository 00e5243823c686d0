/*
 * Turns a SavedStateHandle-based view model provider into a saved-state factory tied to the
 * activity as registry owner, with an empty bundle as defaults; a new factory is built on every
 * invoke.
 */
package com.landemex.features.onboard

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

class ActOnboardSavedStateFactory3(
    private val activity: ComponentActivity,
    private val provider: (SavedStateHandle) -> ViewModel,
) : () -> AbstractSavedStateViewModelFactory {
    override fun invoke() =
        object : AbstractSavedStateViewModelFactory(
            activity as SavedStateRegistryOwner,
            Bundle(),
        ) {
            // The requested key and class are ignored; whatever the provider returns for the
            // handle is cast to T unchecked.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T = provider(handle) as T
        }
}
