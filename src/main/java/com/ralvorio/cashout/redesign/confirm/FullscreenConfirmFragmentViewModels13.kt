package com.ralvorio.cashout.redesign.confirm

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the [ViewModelStore] of the [ViewModelStoreOwner] held by [lazyOwner].
 */
class FullscreenConfirmFragmentViewModels13(private val lazyOwner: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
    /**
     * Reading lazyOwner.value resolves the owner on first use, not at construction.
     */
    override fun invoke(): ViewModelStore = lazyOwner.value.viewModelStore
}
