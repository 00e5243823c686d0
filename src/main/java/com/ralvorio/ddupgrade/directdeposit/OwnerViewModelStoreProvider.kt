/*
 * Returns the view model store of the lazily resolved owner, so view models are kept in that
 * owner's scope.
 */
package com.ralvorio.ddupgrade.directdeposit

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
