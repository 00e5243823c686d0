/*
 * Hands back the activity's default view model provider factory each time it is invoked.
 */
package com.ralvorio.ui.models.viewmodel

import androidx.activity.ComponentActivity
import kotlin.jvm.internal.Lambda

internal class ViewModelsDefault4(val activity: ComponentActivity): Lambda<Any?>(/* arity = */ 0), Function0<Any?> {
    override fun invoke(): Any? {
        return activity.defaultViewModelProviderFactory
    }

}
