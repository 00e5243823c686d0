/*
 * Recomposes WidgetCircularBackground with the number and selected flag it captured. invoke sends
 * a fixed key to dispatch, which redraws the circle with the given Composer when the key's
 * remainder is 6954 and returns null for any other remainder. route passes any key to the same
 * dispatcher.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.waitlist.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.updateChangedFlags
import constants.DispatchKeys
import kotlin.Unit
import kotlin.jvm.functions.Function2

// Restart lambda that recomposes the circular widget background with its captured arguments.
class WidgetCircularBackgroundRestartLambda(
    val value: Int,
    val selected: Boolean,
    val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        return dispatch(889329, composerArg, changedArg)
    }

    private fun dispatch(key: Int, vararg args: Any?): Any? {
        when (key % (0x2675ea28 xor DispatchKeys.seed())) {
            6954 -> {
                val composer = args[0] as Composer
                // value and selected are passed through as captured, with no null handling needed,
                // since both are primitives.
                val restart: @Composable () -> Unit = { WidgetCircularBackground(value, selected) }
                // Adding 1 only when bit 0 is clear sets that bit: changed 8 gives 9, and 9 stays
                // 9.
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
