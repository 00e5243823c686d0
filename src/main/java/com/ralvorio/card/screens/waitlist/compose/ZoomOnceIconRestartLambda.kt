@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.waitlist.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.updateChangedFlags
import constants.DispatchKeys
import kotlin.Unit
import kotlin.jvm.functions.Function2

// Restart lambda that recomposes the zoom icon with its captured arguments.
class ZoomOnceIconRestartLambda(
    val icon: Int,
    val start: Boolean,
    val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        return dispatch(218724, composerArg, changedArg)
    }

    private fun dispatch(key: Int, vararg args: Any?): Any? {
        // An unmatched key returns null and the icon is not drawn.
        when (key % (0x2675ea28 xor DispatchKeys.seed())) {
            6954 -> {
                val composer = args[0] as Composer
                // icon and start go through as captured; the mask has bit 0 set, so changed 0
                // becomes 1 and 1 stays 1.
                val restart: @Composable () -> Unit = { ZoomOnceIcon(icon, start) }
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
