/*
 * Reads the activity's default view model factory at call time and returns it unchanged.
 */
package com.ralvorio.ui.models.viewmodel

import androidx.activity.ComponentActivity
import kotlin.jvm.internal.Lambda

internal class ViewModelsDefault1(val activity: ComponentActivity): Lambda<Any?>(/* arity = */ 0), Function0<Any?> {
    override fun invoke(): Any? {
        return activity.defaultViewModelProviderFactory
    }
}
