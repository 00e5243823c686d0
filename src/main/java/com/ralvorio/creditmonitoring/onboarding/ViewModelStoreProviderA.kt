/*
 * Gets the owner anew on each call and returns its view model store; a non-owner throws
 * ClassCastException.
 */
package com.ralvorio.creditmonitoring.onboarding

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProviderA(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
