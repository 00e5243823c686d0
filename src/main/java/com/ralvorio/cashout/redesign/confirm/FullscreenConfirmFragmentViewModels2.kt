/*
 * Returns whatever ViewModelStoreOwner the wrapped provider yields on each call.
 */
package com.ralvorio.cashout.redesign.confirm

import androidx.lifecycle.ViewModelStoreOwner

class FullscreenConfirmFragmentViewModels2(private val ownerProvider: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProvider()
}
