@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.intercept.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import constants.DispatchKeys

// Synthetic SAM for GraduatedInterceptScreenKt.PrimaryActionButton.
class ExternalSyntheticLambda4(
    onClick: Function0<Unit>,
    modifier: Modifier,
    changed: Int,
    default: Int,
) : Function2<Any?, Any?, Any?> {
    @JvmField val `f$0`: Function0<Unit> = onClick
    @JvmField val `f$1`: Modifier = modifier
    @JvmField val `f$2`: Int = changed
    @JvmField val `f$3`: Int = default

    // Only the key passed by invoke reaches the call; any other key yields null.
    fun dispatch(dispatchKey: Int, vararg args: Any?): Any? {
        return if (dispatchKey % (0x2675ea28 xor DispatchKeys.dispatchKey()) != 6954) {
            null
        } else {
            val composer = args[0] as Composer
            // Throws on a null or non-Int second argument, so PrimaryActionButton is skipped.
            args[1] as Int
            val content: @Composable () -> Unit = { GraduatedInterceptScreenKt.PrimaryActionButton(`f$0`, `f$1`) }
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(-1 - ((-1 - `f$2`) and (-1 - 1))))
            Unit
        }
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        // This uses the same key as ExternalSyntheticLambda2, so both classes take the same path
        // through the modulo test.
        return dispatch(924624, p0, p1)
    }
}
