/*
 * Builds, on each call, a saved-state ViewModel factory bound to the fragment with an empty
 * default-args bundle, whose creation delegates to the supplied lambda with the SavedStateHandle.
 */
package com.landemex.features.closeaccount.survey

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

internal class ActivityViewModelFactoryProvider(
        private val fragment: Fragment,
        private val provider: (SavedStateHandle) -> ViewModel
) : Function0<AbstractSavedStateViewModelFactory?> {

    override fun invoke(): AbstractSavedStateViewModelFactory? {
        return object : AbstractSavedStateViewModelFactory(fragment, Bundle()) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                // Key and modelClass are ignored; whatever the lambda builds is returned as T.
                return provider.invoke(handle) as T
            }
        }
    }
}
