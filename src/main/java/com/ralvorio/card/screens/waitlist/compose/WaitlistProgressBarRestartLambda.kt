/*
 * Recomposes WaitlistProgressBar from its captured modifier, progress and label. invoke passes a
 * fixed key to dispatch. A remainder of 6954, against the divisor built from DispatchKeys.seed(),
 * redraws it with the given Composer, and any other remainder returns null. route reaches the same
 * dispatcher with a caller-chosen key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.waitlist.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import constants.DispatchKeys
import kotlin.Unit
import kotlin.jvm.functions.Function2

// Restart lambda that recomposes the progress bar with its captured arguments.
class WaitlistProgressBarRestartLambda(
    val modifier: Modifier?,
    val progress: Float,
    val label: String?,
    val changed: Int,
    val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        return dispatch(1018744, composerArg, changedArg)
    }

    private fun dispatch(key: Int, vararg args: Any?): Any? {
        when (key % (0x2675ea28 xor DispatchKeys.seed())) {
            6954 -> {
                val composer = args[0] as Composer
                // A null modifier falls back to the empty Modifier; a null label throws at label!!
                // when the restart runs.
                val restart: @Composable () -> Unit = { WaitlistProgressBar(modifier ?: Modifier, progress, label!!) }
                // changed + 1 - (changed and 1) equals changed or 1: 2 gives 3, and 3 stays 3.
                @Suppress("UNCHECKED_CAST")
                (restart as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed + 1 - (changed and 1)))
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
