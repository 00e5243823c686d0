/*
 * Keeps onClose and a changed-flags value so that GraduatedInterceptScreenKt.CloseIconButton can
 * be called again with that callback. invoke hands a fixed key, the composer and the flags to
 * dispatch, which makes the call and returns Unit, or returns null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.intercept.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import constants.DispatchKeys

// Synthetic SAM for GraduatedInterceptScreenKt.CloseIconButton.
class GraduatedInterceptCloseIconButtonRestartLambda(
    onClose: Function0<Unit>,
    changed: Int,
) : Function2<Any?, Any?, Any?> {
    @JvmField val onClose: Function0<Unit> = onClose
    @JvmField val changed: Int = changed

    // Only the key passed by invoke reaches the call; any other key yields null.
    fun dispatch(dispatchKey: Int, vararg args: Any?): Any? {
        return if (dispatchKey % (0x2675ea28 xor DispatchKeys.dispatchKey()) != 6954) {
            null
        } else {
            val composer = args[0] as Composer
            args[1] as Int
            val content: @Composable () -> Unit = { GraduatedInterceptScreenKt.CloseIconButton(onClose) }
            // changed or 1 sets bit 0 and keeps the other bits, so 2 becomes 3 and 3 stays 3.
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
            Unit
        }
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        return dispatch(1030509, composerArg, changedArg)
    }
}
