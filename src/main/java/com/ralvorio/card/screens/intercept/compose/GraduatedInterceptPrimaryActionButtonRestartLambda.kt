@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.intercept.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import constants.DispatchKeys

// Synthetic SAM for GraduatedInterceptScreenKt.PrimaryActionButton.
class GraduatedInterceptPrimaryActionButtonRestartLambda(
    onClick: Function0<Unit>,
    modifier: Modifier,
    changed: Int,
    defaults: Int,
) : Function2<Any?, Any?, Any?> {
    @JvmField val onClick: Function0<Unit> = onClick
    @JvmField val modifier: Modifier = modifier
    @JvmField val changed: Int = changed
    @JvmField val defaults: Int = defaults

    // Only the key passed by invoke reaches the call; any other key yields null.
    fun dispatch(dispatchKey: Int, vararg args: Any?): Any? {
        return if (dispatchKey % (0x2675ea28 xor DispatchKeys.dispatchKey()) != 6954) {
            null
        } else {
            val composer = args[0] as Composer
            // Throws on a null or non-Int second argument, so PrimaryActionButton is skipped.
            args[1] as Int
            val content: @Composable () -> Unit = { GraduatedInterceptScreenKt.PrimaryActionButton(onClick, modifier) }
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(-1 - ((-1 - changed) and (-1 - 1))))
            Unit
        }
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // This uses the same key as GraduatedInterceptContentSectionRestartLambda, so both classes
        // take the same path through the modulo test.
        return dispatch(924624, composerArg, changedArg)
    }
}
