package com.ralvorio.ddupgrade.directdeposit

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Casts the producer's result; throws ClassCastException if it is not a ViewModelStoreOwner.
 */
class SpecialInlinedViewModels2(private val producer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}
