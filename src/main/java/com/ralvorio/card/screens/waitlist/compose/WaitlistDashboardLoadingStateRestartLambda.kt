/*
 * Recomposes WaitlistDashboardLoadingState, which takes no arguments, so only the changed mask is
 * captured. invoke sends a fixed key to dispatch, which runs the restart when the remainder,
 * modulo the seed-derived divisor, is 6954 and returns null otherwise. route forwards any key to
 * the same check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.waitlist.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.updateChangedFlags
import constants.DispatchKeys
import kotlin.Unit
import kotlin.jvm.functions.Function2

// Restart lambda that recomposes the loading state.
class WaitlistDashboardLoadingStateRestartLambda(
    val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        return dispatch(936389, composerArg, changedArg)
    }

    private fun dispatch(key: Int, vararg args: Any?): Any? {
        when (key % (0x2675ea28 xor DispatchKeys.seed())) {
            6954 -> {
                val composer = args[0] as Composer
                val restart: @Composable () -> Unit = { WaitlistDashboardLoadingState() }
                // The lambda is invoked as a Function2 with the Composer and changed or 1, so a
                // mask of 2 is passed on as 3.
                @Suppress("UNCHECKED_CAST")
                (restart as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
                return Unit
            }
            else -> return null
        }
    }

    // Forwards a keyed call to the dispatcher.
    fun route(key: Int, vararg args: Any?): Any? {
        return dispatch(key, *args)
    }
}
