package com.ralvorio.referrals.incentivized.addressbook

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Implementation of Abstract Android SavedStateViewModelFactory
 *  but this work to be used as Kotlin Delegate.
 *
 *  @param fragment Current fragment for accessing the Lifecycle.
 *  @param provider Function with SavedStateHandle that will return a ViewModel.
 *  @param defaultArgs of our future ViewModel (Should be accesed in provider through SavedStateHandle)
 */
class DelegateSavedStateProviderFactory(
    fragment: Fragment,
    private val provider: (SavedStateHandle?) -> ViewModel?,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(fragment, defaultArgs) {

    override fun <VM : ViewModel> create(
        key: String,
        modelClass: Class<VM>,
        handle: SavedStateHandle
    ): VM {
        // key and modelClass are ignored, so the provider must return the requested class; the
        // cast is unchecked under erasure, so a mismatch fails where the ViewModel is used.
        return provider(handle) as VM
    }
}
