/*
 * Recomposes ProgressBar with the progress value it captured. invoke gives dispatch a fixed key; a
 * remainder of 6954 against the seed-derived divisor triggers the redraw with the passed Composer,
 * and any other remainder returns null. route lets callers reach the same dispatcher with their
 * own key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.waitlist.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import com.ralvorio.data.card.di.ProgressBar
import androidx.compose.runtime.updateChangedFlags
import constants.DispatchKeys
import kotlin.Unit
import kotlin.jvm.functions.Function2

// Restart lambda that recomposes the inner progress bar with its captured progress.
class ProgressBarRestartLambda(
    val progress: Float,
    val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        return dispatch(795209, composerArg, changedArg)
    }

    private fun dispatch(key: Int, vararg args: Any?): Any? {
        when (key % (0x2675ea28 xor DispatchKeys.seed())) {
            6954 -> {
                val composer = args[0] as Composer
                // progress is passed through unchanged; this class does not check its range.
                val restart: @Composable () -> Unit = { ProgressBar(progress) }
                // changed + 1 - (changed and 1) adds 1 only when bit 0 is clear, which matches
                // changed or 1: 4 gives 5, and 5 stays 5.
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
