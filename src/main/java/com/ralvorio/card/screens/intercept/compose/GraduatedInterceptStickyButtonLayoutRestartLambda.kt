@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.intercept.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import constants.DispatchKeys

// Synthetic SAM for GraduatedInterceptScreenKt.StickyButtonLayout.
class GraduatedInterceptStickyButtonLayoutRestartLambda(
    backgroundColor: Long,
    header: Function2<Composer, Int, Unit>,
    content: Function2<Composer, Int, Unit>,
    button: Function2<Composer, Int, Unit>,
    changed: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Forwarded unchanged as the first argument on every invoke.
     */
    @JvmField val backgroundColor: Long = backgroundColor
    @JvmField val header: Function2<Composer, Int, Unit> = header
    @JvmField val content: Function2<Composer, Int, Unit> = content
    @JvmField val button: Function2<Composer, Int, Unit> = button
    @JvmField val changed: Int = changed

    // Only the key passed by invoke reaches the call; any other key yields null.
    fun dispatch(dispatchKey: Int, vararg args: Any?): Any? {
        return if (dispatchKey % (0x2675ea28 xor DispatchKeys.dispatchKey()) != 6954) {
            null
        } else {
            val composer = args[0] as Composer
            // If the second argument is not an Int, this cast throws and
            // StickyButtonLayout is never reached.
            args[1] as Int
            // The flags expression reduces to changed or 1. For example, 8 becomes 9 and 9 stays 9.
            // The three slot lambdas keep their captured order.
            val restart: @Composable () -> Unit = { GraduatedInterceptScreenKt.StickyButtonLayout(Color(backgroundColor.toULong()), (header as @Composable () -> Unit), (content as @Composable () -> Unit), (button as @Composable () -> Unit)) }
            @Suppress("UNCHECKED_CAST")
            (restart as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(-1 - ((-1 - changed) and (-1 - 1))))
            Unit
        }
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // composerArg must be a Composer and changedArg an Int. Any other types fail with a cast
        // error inside dispatch.
        return dispatch(501084, composerArg, changedArg)
    }
}
