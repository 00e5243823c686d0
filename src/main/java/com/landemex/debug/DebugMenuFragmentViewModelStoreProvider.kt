/*
 * Exposes the lazily resolved owner's view-model store; the owner is resolved on first invocation
 * and reused afterwards.
 */
package com.landemex.debug

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DebugMenuFragmentViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
