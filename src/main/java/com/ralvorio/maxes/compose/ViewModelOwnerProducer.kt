/*
 * Forwards to the wrapped owner producer on each call, so the owner is resolved only when invoked.
 */
package com.ralvorio.maxes.compose

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
