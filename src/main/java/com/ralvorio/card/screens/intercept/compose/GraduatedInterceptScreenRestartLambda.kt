@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.intercept.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import constants.DispatchKeys

// Synthetic SAM for GraduatedInterceptScreenKt.GraduatedInterceptScreen.
class GraduatedInterceptScreenRestartLambda(
    onReturnToHome: Function0<Unit>,
    onBankWithEWA: Function0<Unit>,
    modifier: Modifier,
    changed: Int,
    defaults: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Captured once at construction, so every invoke passes these same values into the call.
     */
    @JvmField val onReturnToHome: Function0<Unit> = onReturnToHome
    @JvmField val onBankWithEWA: Function0<Unit> = onBankWithEWA
    @JvmField val modifier: Modifier = modifier
    @JvmField val changed: Int = changed
    @JvmField val defaults: Int = defaults

    // Only the key passed by invoke reaches the call; any other key yields null.
    fun dispatch(dispatchKey: Int, vararg args: Any?): Any? {
        return if (dispatchKey % (0x2675ea28 xor DispatchKeys.dispatchKey()) != 6954) {
            null
        } else {
            val composer = args[0] as Composer
            // A null or non-Int second argument throws here, before the composable runs.
            args[1] as Int
            // The flags argument equals changed or 1. Bit 0 is always set and the other bits are
            // kept, so 6 becomes 7 and 7 stays 7. The modifier is passed as it was given.
            val content: @Composable () -> Unit = { GraduatedInterceptScreenKt.GraduatedInterceptScreen(onReturnToHome, onBankWithEWA, modifier) }
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(-1 - ((-1 - changed) and (-1 - 1))))
            Unit
        }
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        return dispatch(606969, composerArg, changedArg)
    }
}
