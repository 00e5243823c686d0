/*
 * Recomposes LoadingShimmeringView from the width, height, modifier and brush it captured. invoke
 * passes a fixed key to dispatch. When that key's remainder, modulo a divisor built from
 * DispatchKeys.seed(), is 6954, the placeholder is redrawn with the given Composer; any other
 * remainder returns null. route reaches the same dispatcher with any key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.waitlist.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.ralvorio.data.creditmonitoring.di.LoadingShimmeringView
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import constants.DispatchKeys
import kotlin.Unit
import kotlin.jvm.functions.Function2

// Restart lambda that recomposes the shimmering placeholder with its captured arguments.
class LoadingShimmeringViewRestartLambda(
    val width: Float,
    val height: Float,
    val modifier: Modifier?,
    val brush: Brush?,
    val changed: Int,
    val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        return dispatch(195194, composerArg, changedArg)
    }

    private fun dispatch(key: Int, vararg args: Any?): Any? {
        when (key % (0x2675ea28 xor DispatchKeys.seed())) {
            6954 -> {
                val composer = args[0] as Composer
                // width and height are held as plain floats and wrapped back into Dp. A null
                // modifier becomes the empty Modifier, and a null brush selects the overload that
                // takes no brush rather than passing null.
                val restart: @Composable () -> Unit = { if (brush != null) LoadingShimmeringView(Dp(width), Dp(height), modifier ?: Modifier, brush) else LoadingShimmeringView(Dp(width), Dp(height), modifier ?: Modifier) }
                // The composable lambda is called as a Function2 taking the Composer and a mask;
                // changed or 1 sets bit 0, so 0 becomes 1 and 6 becomes 7.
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
