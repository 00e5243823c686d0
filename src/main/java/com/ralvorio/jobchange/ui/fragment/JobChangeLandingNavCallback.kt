package com.ralvorio.jobchange.ui.fragment

import com.ralvorio.jobchange.di.injector
import com.ralvorio.jobchange.navigation.JobChangeNavEvent

/**
 * Callbacks of [JobChangeLandingFragment] taking one argument; [action] selects which one runs.
 */
class JobChangeLandingNavCallback(
    val fragment: JobChangeLandingFragment,
    val action: Int,
) : (Any?) -> Any {
    override fun invoke(argument: Any?): Any {
        return when (action) {
            0 ->
                fragment.navigator.navigate(argument as JobChangeNavEvent)

            else -> {
                // The argument is ignored on this path.
                fragment.injector.jobChangeLandingViewModelFactory.create()
            }
        }
    }
}
