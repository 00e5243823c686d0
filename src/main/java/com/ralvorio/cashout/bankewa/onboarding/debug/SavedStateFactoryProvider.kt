/*
 * Builds a saved-state view model factory bound to the fragment's saved state registry, with an
 * empty Bundle as default arguments; each call creates a new factory.
 */
package com.ralvorio.cashout.bankewa.onboarding.debug

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class SavedStateFactoryProvider(
    val fragment: Fragment,
    val viewModelInitializer: Function1<SavedStateHandle, ViewModel>
) : Function0<AbstractSavedStateViewModelFactory> {

    override fun invoke(): AbstractSavedStateViewModelFactory {
        val bundle = Bundle()
        return object : AbstractSavedStateViewModelFactory(fragment, bundle) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                // The cast is unchecked, so if the initializer returns the wrong type, the failure
                // appears only where the caller uses the result.
                return viewModelInitializer.invoke(handle) as T
            }
        }
    }
}
