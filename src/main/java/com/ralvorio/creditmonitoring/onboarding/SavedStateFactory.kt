/*
 * A saved-state ViewModel factory. It ignores the key and the requested class and returns whatever
 * the provider builds from the SavedStateHandle.
 */
package com.ralvorio.creditmonitoring.onboarding

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

internal class SavedStateFactory(
    fragment: Fragment,
    private val provider: (SavedStateHandle) -> Any,
    bundle: Bundle?
) : AbstractSavedStateViewModelFactory(
    fragment, bundle
) {
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(
        key: String,
        modelClass: Class<VM>,
        handle: SavedStateHandle
    ): VM {
        // VM erases to ViewModel, so a non-ViewModel fails here, but a ViewModel of the wrong
        // subclass fails only later, at the caller.
        return provider.invoke(handle) as VM
    }
}
