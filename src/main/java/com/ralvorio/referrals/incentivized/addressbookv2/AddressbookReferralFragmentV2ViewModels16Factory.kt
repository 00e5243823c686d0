/*
 * A saved-state view-model factory that hands model construction to a provider function, passing
 * it the SavedStateHandle that the base class creates for the fragment.
 */
package com.ralvorio.referrals.incentivized.addressbookv2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class AddressbookReferralFragmentV2ViewModels16Factory constructor(
    fragment: Fragment,
    private val provider: Function1<SavedStateHandle,Any?>,
    bundle: Bundle,
) : AbstractSavedStateViewModelFactory(
    fragment,
    bundle
) {
    // The view model is built by the provider from the saved-state handle.
    @Suppress("UNCHECKED_CAST")
    public override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T {
        // The key and modelClass are ignored, so the provider's result is returned whatever class
        // was requested.
        return provider.invoke(handle) as T
    }
}
