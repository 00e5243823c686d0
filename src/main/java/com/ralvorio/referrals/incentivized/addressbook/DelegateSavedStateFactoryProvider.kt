package com.ralvorio.referrals.incentivized.addressbook

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates a [DelegateSavedStateProviderFactory]
 *  with an empty Bundle as defaultArgs.
 *
 * @param fragment Current fragment for delegating lifecycle to DelegateSavedStateProviderFactory
 * @param provider Function that provides a ViewModel from a SavedStateHandle.
 */
class DelegateSavedStateFactoryProvider(
    private val fragment: Fragment,
    private val provider: (SavedStateHandle?) -> ViewModel?
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // A new empty Bundle on every call, so the SavedStateHandle starts with no default values
        // and holds only what state restoration puts back.
        val defaultArgs = Bundle()
        return DelegateSavedStateProviderFactory(fragment, provider, defaultArgs)
    }
}
