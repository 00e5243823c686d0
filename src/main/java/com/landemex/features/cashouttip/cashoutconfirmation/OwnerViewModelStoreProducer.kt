/*
 * Gets the ViewModelStore from whatever object ownerProducer returns, resolving that owner lazily
 * on each invocation.
 */
package com.landemex.features.cashouttip.cashoutconfirmation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProducer(private val ownerProducer: () -> Any) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The cast throws ClassCastException when the owner is not a ViewModelStoreOwner.
        val vmStoreOwner = ownerProducer() as ViewModelStoreOwner
        return vmStoreOwner.viewModelStore
    }
}
