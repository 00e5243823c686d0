/*
 * Supplies the host activity's ViewModelStore when invoked; requireActivity throws if the fragment
 * is not attached.
 */
package com.ralvorio.ui.models.viewmodel

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

internal class ActivityViewModelsDefault1(val fragment: Fragment): Lambda<Any?>(/* arity = */ 0), Function0<Any?> {
    override fun invoke(): Any? {
        return fragment.requireActivity().viewModelStore
    }

}
