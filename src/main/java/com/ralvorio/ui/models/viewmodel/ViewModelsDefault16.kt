/*
 * Chooses a factory: the lazy owner's default when the owner implements
 * HasDefaultViewModelProviderFactory, else the fragment's default. An owner lacking that interface
 * gets the fragment's factory, not an error.
 */
package com.ralvorio.ui.models.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class ViewModelsDefault16(val fragment: Fragment, val owner: Lazy<ViewModelStoreOwner>):Lambda<Any?>(/* arity = */ 0), Function0<Any?> {
    override fun invoke(): Any? {
        val result = owner.value.let {
            (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        }
        return result ?: fragment.defaultViewModelProviderFactory
    }

}
