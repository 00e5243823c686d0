/*
 * Recomposes WaitlistBadgeWidget from its captured modifier, text, number and selected flag.
 * invoke sends a fixed key to dispatch. A remainder of 6954, modulo the divisor built from
 * DispatchKeys.seed(), redraws the badge with the given Composer, and any other remainder returns
 * null. route forwards any key to the same dispatcher.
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

// Restart lambda that recomposes the badge widget with its captured arguments.
class WaitlistBadgeWidgetRestartLambda(
    val modifier: Modifier?,
    val text: String?,
    val number: Int,
    val selected: Boolean,
    val changed: Int,
    val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        return dispatch(559909, composerArg, changedArg)
    }

    private fun dispatch(key: Int, vararg args: Any?): Any? {
        when (key % (0x2675ea28 xor DispatchKeys.seed())) {
            6954 -> {
                val composer = args[0] as Composer
                // A null modifier falls back to the empty Modifier, while a null text throws at
                // text!! when the restart runs.
                val restart: @Composable () -> Unit = { WaitlistBadgeWidget(modifier ?: Modifier, text!!, number, selected) }
                // The mask gets bit 0 set by adding 1 only when it is clear: 0 gives 1, and 7
                // stays 7.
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
