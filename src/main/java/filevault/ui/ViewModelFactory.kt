/*
 * Adapts a plain lambda to the saved-state factory API, so a view model can be built from its
 * SavedStateHandle.
 */
package filevault.ui

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Generic [AbstractSavedStateViewModelFactory] implementation.
 *
 * Creates [ViewModel] instances from the [SavedStateHandle] with the given factory.
 */
internal class ViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val factory: (SavedStateHandle) -> ViewModel,
    defaultArgs: Bundle? = null,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T {
        // Key and modelClass are ignored; whatever the lambda returns is cast to T without a
        // check.
        return factory(handle) as T
    }
}
