/*
 * Hands out a SavedStateFactoryA built from the fragment and the view model provider lambda.
 */
package com.ralvorio.creditmonitoring.onboarding

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FactoryProviderA(
    private val fragment: Fragment,
    private val provider: (SavedStateHandle) -> ViewModel
) : () -> ViewModelProvider.Factory {
    /**
     * Each call makes a new factory with an empty Bundle, so no default arguments reach the
     * handle.
     */
    override fun invoke(): ViewModelProvider.Factory =
        SavedStateFactoryA(fragment, provider, Bundle())
}
