/*
 * Yields view-model creation extras: the supplied producer's result when both producer and result
 * are non-null, otherwise the activity's default extras.
 */
package com.landemex.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActHomeCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }

        return activity.defaultViewModelCreationExtras
    }
}
