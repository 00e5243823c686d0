package com.ralvorio.support.survey.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the producer's CreationExtras, falling back to the activity's defaults.
 */
class CreationExtrasLambda(
    private val producer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer, or one returning null, falls back to the activity's default extras.
        return producer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
