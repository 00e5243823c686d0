/*
 * Recomposes WaitlistDashboardErrorState with the retry callback it captured. invoke passes a
 * fixed key to dispatch, which redraws the screen with the given Composer when the key's remainder
 * is 6954 and returns null for any other remainder. route exposes the same dispatcher to any key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.waitlist.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.updateChangedFlags
import constants.DispatchKeys
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

// Restart lambda that recomposes the error state with its captured arguments.
class WaitlistDashboardErrorStateRestartLambda(
    val onRetry: Function0<*>?,
    val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        return dispatch(806974, composerArg, changedArg)
    }

    private fun dispatch(key: Int, vararg args: Any?): Any? {
        when (key % (0x2675ea28 xor DispatchKeys.seed())) {
            6954 -> {
                val composer = args[0] as Composer
                // onRetry is held as a nullable Function0 and cast to () -> Unit; a null callback
                // makes the cast throw when the restart runs.
                val restart: @Composable () -> Unit = { WaitlistDashboardErrorState(onRetry as () -> Unit) }
                // changed or 1 sets bit 0 of the mask: 0 gives 1, and 4 gives 5.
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
