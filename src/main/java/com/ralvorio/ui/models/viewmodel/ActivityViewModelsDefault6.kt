/*
 * Returns the activity's default factory on each call, reading it from the attached activity at
 * that moment rather than keeping a copy.
 */
package com.ralvorio.ui.models.viewmodel

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

internal class ActivityViewModelsDefault6(val fragment: Fragment): Lambda<Any?>(/* arity = */ 0), Function0<Any?> {
    override fun invoke(): Any? {
        return fragment.requireActivity().defaultViewModelProviderFactory

    }

}
