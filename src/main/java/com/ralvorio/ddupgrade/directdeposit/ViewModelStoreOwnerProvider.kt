/*
 * Turns any producer result into a ViewModelStoreOwner by a cast; a result that is not an owner
 * throws ClassCastException when invoked.
 */
package com.ralvorio.ddupgrade.directdeposit

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
