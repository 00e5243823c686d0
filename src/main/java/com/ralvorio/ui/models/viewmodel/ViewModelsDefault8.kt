/*
 * Calls ownerProducer and casts its result to ViewModelStoreOwner; a null result or one that is
 * not an owner throws.
 */
package com.ralvorio.ui.models.viewmodel

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class ViewModelsDefault8(val ownerProducer: Function0<*>):Lambda<Any?>(/* arity = */ 0), Function0<Any?> {
    override fun invoke(): Any? {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
