/*
 * Builds a saved-state-aware ViewModel factory that passes each created model its SavedStateHandle
 * and leaves construction to the given provider lambda.
 */
package com.landemex.ui.fragments.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class SavedStateFactoryProducer(
    private val fragment: Fragment, private val provider: (handle: SavedStateHandle) -> ViewModel
) : () -> AbstractSavedStateViewModelFactory {

    /**
     * Each invocation creates a new factory, with an empty Bundle as the handle's default
     * arguments.
     */
    override operator fun invoke() = object : AbstractSavedStateViewModelFactory(fragment, Bundle()) {
        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
            // key and modelClass are ignored, so the provider must return the requested type or a
            // ClassCastException appears where the model is used.
            @Suppress("UNCHECKED_CAST")
            return provider(handle) as T
        }
    }
}
