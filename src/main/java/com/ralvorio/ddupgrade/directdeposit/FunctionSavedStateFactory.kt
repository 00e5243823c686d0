/*
 * Turns a lambda with a SavedStateHandle receiver into a saved-state ViewModel factory.
 */
package com.ralvorio.ddupgrade.directdeposit

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class FunctionSavedStateFactory(
    fragment: Fragment,
    private val producer: SavedStateHandle.() -> ViewModel,
    bundle: Bundle
) : AbstractSavedStateViewModelFactory(fragment, bundle) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T {
        // Runs the producer on the handle, ignoring key and modelClass, and casts its result to
        // the requested type.
        return handle.run(producer) as T
    }
}
