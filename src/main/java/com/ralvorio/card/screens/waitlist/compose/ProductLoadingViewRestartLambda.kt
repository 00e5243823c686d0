/*
 * Recomposes ProductLoadingView, which takes no arguments, so the only captured value is the
 * changed mask. invoke sends a fixed key to dispatch, which runs the restart when the key's
 * remainder, modulo the seed-derived divisor, is 6954, and returns null otherwise. route forwards
 * any key to the same check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.waitlist.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.updateChangedFlags
import constants.DispatchKeys
import kotlin.Unit
import kotlin.jvm.functions.Function2

// Restart lambda that recomposes the product loading view.
class ProductLoadingViewRestartLambda(
    val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        return dispatch(406964, composerArg, changedArg)
    }

    private fun dispatch(key: Int, vararg args: Any?): Any? {
        when (key % (0x2675ea28 xor DispatchKeys.seed())) {
            6954 -> {
                val composer = args[0] as Composer
                val restart: @Composable () -> Unit = { ProductLoadingView() }
                // -1 - ((-1 - changed) and -2) is the inverse of (not changed and not 1), which is
                // changed or 1: 2 gives 3, and 5 stays 5.
                @Suppress("UNCHECKED_CAST")
                (restart as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(-1 - ((-1 - changed) and (-1 - 1))))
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
