/*
 * Builds, on each call, a saved-state view model factory for the fragment whose create step
 * delegates to provider.
 */
package com.ralvorio.referrals.incentivized.addressbookv2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider

class SpecialViewModels10(
    private val fragment: Fragment,
    private val provider: (SavedStateHandle) -> Any,
) : (() -> ViewModelProvider.Factory) {

    override fun invoke(): ViewModelProvider.Factory {
        return dispatch(4944) as ViewModelProvider.Factory
    }

    private fun dispatch(dispatchKey: Int, vararg args: Any?): Any? {
        when (dispatchKey) {
            4944 -> {
                // A new empty Bundle is made on each call, so the SavedStateHandle given to
                // provider gets no default arguments and holds only state restored from the
                // fragment's saved-state registry.
                val bundledState = Bundle()
                return SpecialViewModels10Factory(fragment, provider, bundledState)
            }

        }
        return null
    }


}
