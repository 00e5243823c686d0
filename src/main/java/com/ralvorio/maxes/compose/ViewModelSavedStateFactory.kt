/*
 * Adapts a provider function into an AbstractSavedStateViewModelFactory, which supplies a
 * SavedStateHandle tied to the fragment's saved state.
 */
package com.ralvorio.maxes.compose

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.maxes.models.MaxInfoViewModel

internal class ViewModelSavedStateFactory(
    fragment: Fragment,
    private val provider: (SavedStateHandle) -> MaxInfoViewModel,
    bundle: Bundle?
) : AbstractSavedStateViewModelFactory(
    fragment,
    bundle
) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // The provider always yields a MaxInfoViewModel, whatever key or modelClass is requested.
        return provider(handle) as T
    }
}
