/*
 * Picks the creation extras for the view model: an explicit producer wins, then the owner's
 * default extras, then empty extras.
 */
package com.ralvorio.maxes.compose

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // MaxDetailsFragment passes null as the extras producer, so the owner fallback decides the
        // result there.
        extrasProducer?.invoke()?.let { return it }
        // Fall back to the owner's default extras, or none at all
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
