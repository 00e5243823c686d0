/*
 * Resolves a ViewModelStore lazily by calling the owner producer on each invoke and reading its
 * store.
 */
package com.ralvorio.ddupgrade.directdeposit

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class DirectDepositSetupStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
