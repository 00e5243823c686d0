@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.intercept.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import constants.DispatchKeys

// Synthetic SAM for GraduatedInterceptScreenKt.CardIllustrationHeader.
class ExternalSyntheticLambda3(
    onRequest: Function0<Unit>,
    changed: Int,
) : Function2<Any?, Any?, Any?> {
    @JvmField val `f$0`: Function0<Unit> = onRequest
    @JvmField val `f$1`: Int = changed

    // Only the key passed by invoke reaches the call; any other key yields null.
    fun dispatch(dispatchKey: Int, vararg args: Any?): Any? {
        return if (dispatchKey % (0x2675ea28 xor DispatchKeys.dispatchKey()) != 6954) {
            null
        } else {
            val composer = args[0] as Composer
            // The cast only checks the type. A null or non-Int second argument throws before
            // CardIllustrationHeader runs.
            args[1] as Int
            val content: @Composable () -> Unit = { GraduatedInterceptScreenKt.CardIllustrationHeader(`f$0`) }
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(`f$1` + 1 - (`f$1` and 1)))
            Unit
        }
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        return dispatch(465789, p0, p1)
    }
}
