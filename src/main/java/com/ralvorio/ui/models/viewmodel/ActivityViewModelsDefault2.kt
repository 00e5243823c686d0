package com.ralvorio.ui.models.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

internal class ActivityViewModelsDefault2(val extrasProducer: Function0<CreationExtras>?, val fragment: Fragment): Lambda<Any?>(/* arity = */ 0), Function0<Any?> {
    override fun invoke(): Any? {
        val result: CreationExtras? = extrasProducer?.invoke()
        // A non-null result from extrasProducer wins. A null producer or null result falls through
        // to the activity's default extras.
        if (result != null) {
            return result
        }

        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
