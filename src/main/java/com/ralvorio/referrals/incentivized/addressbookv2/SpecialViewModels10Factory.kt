/*
 * Creates view models by passing the framework-supplied SavedStateHandle to provider and returning
 * its result.
 */
package com.ralvorio.referrals.incentivized.addressbookv2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class SpecialViewModels10Factory(
    fragment: Fragment,
    private val provider: (SavedStateHandle) -> Any,
    bundle: Bundle,
 ) : AbstractSavedStateViewModelFactory(fragment, bundle) {

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T {
        // key and modelClass are ignored and the cast to T is unchecked. provider must therefore
        // return an instance of the requested class, or a mismatch only surfaces where the caller
        // uses the result.
        return provider(handle) as T
    }


}
