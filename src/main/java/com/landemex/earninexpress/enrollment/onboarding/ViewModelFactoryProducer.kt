/*
 * Builds, on each call, a saved-state ViewModel factory bound to the fragment that hands each new
 * view model's SavedStateHandle to the supplied provider.
 */
package com.landemex.earninexpress.enrollment.onboarding

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val provider: (SavedStateHandle) -> ViewModel
) : () -> AbstractSavedStateViewModelFactory {
    override fun invoke(): AbstractSavedStateViewModelFactory =
        object : AbstractSavedStateViewModelFactory(
            fragment,
            Bundle()
        ) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ) = provider(handle) as T
        }
}
