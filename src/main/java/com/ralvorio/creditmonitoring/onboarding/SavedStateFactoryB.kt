/*
 * Creates view models by handing the framework-supplied SavedStateHandle to the provider lambda.
 */
package com.ralvorio.creditmonitoring.onboarding

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

@Suppress("UNCHECKED_CAST")
class SavedStateFactoryB(
    fragment: Fragment,
    private val provider: (SavedStateHandle) -> ViewModel,
    defaultArgs: Bundle
) : AbstractSavedStateViewModelFactory(fragment, defaultArgs) {
    /**
     * Key and modelClass are ignored, and because the cast is unchecked, a mismatched type fails
     * only where the caller uses the result.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        provider(handle) as T
}
