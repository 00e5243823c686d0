/*
 * Keeps only a changed-flags value, since GraduatedInterceptScreenKt.DescriptionText takes no
 * arguments, and calls that function again when invoked with a Composer. invoke passes a fixed key
 * to dispatch, which returns Unit after the call or null if the key test fails.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.intercept.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import constants.DispatchKeys

// Synthetic SAM for GraduatedInterceptScreenKt.DescriptionText.
class GraduatedInterceptDescriptionTextRestartLambda(
    changed: Int,
) : Function2<Any?, Any?, Any?> {
    @JvmField val changed: Int = changed

    // Only the key passed by invoke reaches the call; any other key yields null.
    fun dispatch(dispatchKey: Int, vararg args: Any?): Any? {
        return if (dispatchKey % (0x2675ea28 xor DispatchKeys.dispatchKey()) != 6954) {
            null
        } else {
            val composer = args[0] as Composer
            args[1] as Int
            val content: @Composable () -> Unit = { GraduatedInterceptScreenKt.DescriptionText() }
            // A composable lambda with no parameters is run with a Composer and an Int of flags,
            // and this cast lets it be called here with the composer from args[0].
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed + 1 - (changed and 1)))
            Unit
        }
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        return dispatch(348139, composerArg, changedArg)
    }
}
