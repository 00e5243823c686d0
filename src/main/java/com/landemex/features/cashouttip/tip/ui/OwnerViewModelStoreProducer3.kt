/*
 * Calls the owner producer again on every invocation and returns the ViewModel store of the owner
 * it yields.
 */
package com.landemex.features.cashouttip.tip.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProducer3(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
  override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
