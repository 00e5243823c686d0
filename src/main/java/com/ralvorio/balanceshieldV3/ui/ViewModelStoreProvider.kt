/*
 * Returns the activity's own ViewModelStore, so the view model lives as long as that store.
 */
package com.ralvorio.balanceshieldV3.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val thisViewModels: ComponentActivity
) : () -> ViewModelStore {
    
    override fun invoke(): ViewModelStore = provideViewModelStore()
    
    private fun provideViewModelStore(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
