/*
 * Supplies creation extras for view-model construction, preferring the explicit producer when one
 * is given.
 */
package com.landemex.debug

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DebugMenuFragmentViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The owner delegate is resolved only when extrasProducer is null, since the producer's result
     * is non-null; an owner lacking a default factory yields CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras {
        // Falls back to the owner's default extras, then to empty extras
        return extrasProducer?.invoke() ?: when (val owner = ownerDelegate.value) {
            is HasDefaultViewModelProviderFactory ->
                owner.defaultViewModelCreationExtras

            else ->
                CreationExtras.Empty
        }
    }
}
