/*
 * Returns the activity's ViewModelStore, read again at each invocation, scoping models to the
 * activity.
 */
package com.ralvorio.ui.models.viewmodel

import androidx.activity.ComponentActivity
import kotlin.jvm.internal.Lambda

internal class ViewModelsDefault2(val activity: ComponentActivity): Lambda<Any?>(/* arity = */ 0), Function0<Any?> {
    override fun invoke(): Any? {
        return activity.viewModelStore
    }
}
