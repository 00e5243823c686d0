/*
 * Supplies a ViewModel factory lazily. Each call builds a new SavedStateFactory whose default
 * arguments are an empty Bundle, not the fragment's own arguments.
 */
package com.ralvorio.creditmonitoring.onboarding

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val provider: (SavedStateHandle) -> Any
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        SavedStateFactory(fragment, provider, Bundle())
}
