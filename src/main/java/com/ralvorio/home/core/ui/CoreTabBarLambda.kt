/*
 * Bundles several callbacks in one function object: kind picks between setting a semantics content
 * description and fetching the categorized home view model.
 */
package com.ralvorio.home.core.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.ralvorio.home.di.injector

internal class CoreTabBarLambda(
    val kind: Int, val captured: Any
) : Function1<Any?, Any?> {
    /**
     * Kinds 0 and 1 return Unit after the write; any other kind casts captured to
     * CoreTabBarActivity, throwing ClassCastException if it holds something else.
     */
    override fun invoke(argument: Any?): Any? = when (kind) {
        0 -> {
            (argument as SemanticsPropertyReceiver).contentDescription = captured as String
            Unit
        }
        1 -> {
            (argument as SemanticsPropertyReceiver).contentDescription = captured as String
            Unit
        }
        else -> {
            (captured as CoreTabBarActivity).injector.categorizedHomeViewModel
        }
    }
}
