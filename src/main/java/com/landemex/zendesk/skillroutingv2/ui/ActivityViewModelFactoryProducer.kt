/*
 * Turns a function that builds a view model from a SavedStateHandle into a factory producer bound
 * to the fragment, so it can be passed wherever a lambda returning a saved-state factory is
 * expected.
 */
package com.landemex.zendesk.skillroutingv2.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** Builds a saved-state factory that creates view models through [provider]. */
class ActivityViewModelFactoryProducer(
    private val fragment: Fragment,
    private val provider: (SavedStateHandle) -> ViewModel,
) : () -> AbstractSavedStateViewModelFactory {
    override operator fun invoke(): AbstractSavedStateViewModelFactory
        = object : AbstractSavedStateViewModelFactory(fragment, Bundle()) {
            // Every request gets whatever provider builds from the handle, whatever key or
            // modelClass is asked for; the cast to T is unchecked.
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T = provider(handle) as T
        }
}
