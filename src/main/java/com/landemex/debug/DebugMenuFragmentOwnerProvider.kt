/*
 * Defers to the supplied producer for the view-model store owner, calling it again on every
 * invocation.
 */
package com.landemex.debug

import androidx.lifecycle.ViewModelStoreOwner

class DebugMenuFragmentOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
