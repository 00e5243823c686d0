/*
 * Adapts a SavedStateHandle-based lambda into an AbstractSavedStateViewModelFactory, so the
 * created view model receives a handle tied to the activity's saved state.
 */
package com.ralvorio.balanceshieldV3.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class SavedStateViewModelFactory(
    activity: ComponentActivity,
    private val provider: (SavedStateHandle) -> ViewModel,
    flags: Bundle
) : AbstractSavedStateViewModelFactory(activity, flags) {

    /**
     * key and modelClass are ignored; the provider's ViewModel is cast to T, so a type mismatch
     * surfaces as ClassCastException at the caller.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T = run { 
        provider(handle) as T 
    }
}
