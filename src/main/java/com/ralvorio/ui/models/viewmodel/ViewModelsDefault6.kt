/*
 * Returns extrasProducer's result when it is non-null, otherwise the activity's default creation
 * extras. With a null producer the call is skipped and the default is used.
 */
package com.ralvorio.ui.models.viewmodel

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

internal class ViewModelsDefault6(val extrasProducer: Function0<CreationExtras>?, val activity: ComponentActivity): Lambda<Any?>(/* arity = */ 0), Function0<Any?> {
    override fun invoke(): Any? {
        val result: CreationExtras? = extrasProducer?.invoke()
        return result ?: activity.defaultViewModelCreationExtras

    }
}
