/*
 * Picks creation extras in order: a non-null result from extrasProducer, then the lazy owner's
 * defaults if the owner implements HasDefaultViewModelProviderFactory, else CreationExtras.Empty.
 * Falling back initializes the owner lazy.
 */
package com.ralvorio.ui.models.viewmodel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

internal class ViewModelsDefault10(val extrasProducer: Function0<CreationExtras>?, val owner: Lazy<ViewModelStoreOwner>):Lambda<Any?>(/* arity = */ 0), Function0<Any?> {
    override fun invoke(): Any? {
        val result: CreationExtras? = extrasProducer?.invoke()
        if (result != null) {
            return result
        }
        return  owner.value.let {
            (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        } ?: CreationExtras.Empty

    }
}
