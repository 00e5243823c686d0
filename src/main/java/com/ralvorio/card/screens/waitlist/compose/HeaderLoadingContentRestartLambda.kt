/*
 * Recomposes HeaderLoadingContent when the runtime calls this object with a Composer. invoke sends
 * a fixed key to dispatch, which runs the restart only when the key's remainder is 6954 and
 * returns null for any other remainder. route reaches the same dispatcher with a caller-chosen
 * key. The file suppression lets the code call updateChangedFlags, which the runtime does not make
 * public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.waitlist.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.updateChangedFlags
import constants.DispatchKeys
import kotlin.Unit
import kotlin.jvm.functions.Function2

// Restart lambda that recomposes the header loading content.
class HeaderLoadingContentRestartLambda(
    val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        return dispatch(912859, composerArg, changedArg)
    }

    private fun dispatch(key: Int, vararg args: Any?): Any? {
        when (key % (0x2675ea28 xor DispatchKeys.seed())) {
            6954 -> {
                // args[0] must be a Composer; a route call with no arguments or with another type
                // throws.
                val composer = args[0] as Composer
                val restart: @Composable () -> Unit = { HeaderLoadingContent() }
                // -1 - x is the bitwise inverse, so by De Morgan this mask equals changed or 1:
                // changed 0 gives 1, and changed 3 stays 3.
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
