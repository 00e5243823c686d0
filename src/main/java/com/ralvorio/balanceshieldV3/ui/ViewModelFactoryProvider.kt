/*
 * Builds the factory that ViewModelLazy uses, wrapping the given SavedStateHandle lambda in
 * SavedStateViewModelFactory for this activity.
 */
package com.ralvorio.balanceshieldV3.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val thisViewModels: ComponentActivity,
    private val provider: (SavedStateHandle) -> ViewModel
) : () -> ViewModelProvider.Factory {
    
    override fun invoke(): ViewModelProvider.Factory = createFactory()
    
    private fun createFactory(): ViewModelProvider.Factory {
        // Each call makes a new factory with an empty Bundle as default arguments, so the
        // SavedStateHandle starts with no defaults.
        return SavedStateViewModelFactory(thisViewModels, provider, Bundle())
    }
}
