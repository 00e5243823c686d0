/*
 * Supplies view model creation extras: the given producer's result when one is present, otherwise
 * the activity's default extras, resolved on every invocation.
 */
package com.ralvorio.documents.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducer(
    private val producer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = producer?.invoke() ?: activity.defaultViewModelCreationExtras
}
