/*
 * Adapts a plain creator function into an AndroidX saved-state view model factory, so the creator
 * receives the SavedStateHandle tied to the owner's saved state.
 */
package com.landemex.features.cashouttip

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class SavedStateFactory(
    owner: ComponentActivity,
    private val creator: (SavedStateHandle) -> Any?,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    /**
     * The key and requested class are ignored; whatever the creator returns is cast, unchecked, to
     * the requested type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T = creator(handle) as T
}
