package com.ralvorio.referrals.incentivized.addressbook

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates a [SavedStateProviderFactory]
 *  with an empty Bundle as defaultArgs.
 *
 * @param fragment Current fragment for delegating lifecycle to SavedStateProviderFactory
 * @param provider Function that provides a ViewModel from a SavedStateHandle.
 */
class SavedStateFactoryProvider(
    private val fragment: Fragment,
    private val provider: (SavedStateHandle?) -> ViewModel?
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // A new empty Bundle on every call, so the SavedStateHandle starts with no defaults and
        // holds only what state restoration puts back.
        val defaultArgs = Bundle()
        return SavedStateProviderFactory(fragment, provider, defaultArgs)
    }
}
