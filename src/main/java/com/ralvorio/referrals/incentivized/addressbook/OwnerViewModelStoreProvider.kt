/*
 * Calls ownerProducer on each invoke and returns the produced owner's ViewModelStore; the owner is
 * never cached between calls.
 */
package com.ralvorio.referrals.incentivized.addressbook

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the owning ViewModelStore.
 */
class OwnerViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
