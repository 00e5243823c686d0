/*
 * Initializes the lazy owner if needed and returns its ViewModelStore; the cast throws for values
 * that are not owners.
 */
package com.ralvorio.ui.models.viewmodel

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class ViewModelsDefault9(val owner: Lazy<*>): Lambda<Any?>(/* arity = */ 0), Function0<Any?> {
    override fun invoke(): Any? {
        return (owner.value as ViewModelStoreOwner).viewModelStore
    }

}
