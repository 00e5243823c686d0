/*
 * Yields creation extras, preferring a non-null result of the optional extrasProducer. When the
 * producer is absent or returns null, the activity's default extras are returned instead.
 */
package com.ralvorio.ui.models.viewmodel

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

internal class ViewModelsDefault3(val extrasProducer: Function0<CreationExtras>?, val activity: ComponentActivity): Lambda<Any?>(/* arity = */ 0), Function0<Any?> {
    override fun invoke(): Any? {
        val result: CreationExtras? = extrasProducer?.invoke()
        if (result != null) {
            return result
        }

        return activity.defaultViewModelCreationExtras
    }

}
