/*
 * Produces the fragment itself, usable as a ViewModelStoreOwner since Fragment implements that
 * interface.
 */
package com.ralvorio.ui.models.viewmodel

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

internal class ViewModelsDefault7(val fragment: Fragment):Lambda<Any?>(/* arity = */ 0), Function0<Any?> {
    override fun invoke(): Any? {
        return fragment
    }

}
