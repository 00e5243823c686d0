/*
 * Supplies CreationExtras for a view model lookup, trying the optional producer first and falling
 * back to the activity's default extras.
 */
package com.landemex.features.cashouttip

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val owner: ComponentActivity
) : () -> CreationExtras {
    /**
     * Uses the fallback when there is no producer or it returns null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
}
