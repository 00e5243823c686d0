/*
 * Keeps a Modifier and a changed-flags value so that GraduatedInterceptScreenKt.CardIllustration
 * can be called again with that modifier. invoke forwards a fixed key with its composer and flags
 * arguments to dispatch. dispatch returns Unit after the call, or null if the key test fails.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.intercept.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import constants.DispatchKeys

// Synthetic SAM for GraduatedInterceptScreenKt.CardIllustration.
class GraduatedInterceptCardIllustrationRestartLambda(
    modifier: Modifier,
    changed: Int,
    defaults: Int,
) : Function2<Any?, Any?, Any?> {
    @JvmField val modifier: Modifier = modifier
    @JvmField val changed: Int = changed
    @JvmField val defaults: Int = defaults

    // Only the key passed by invoke reaches the call; any other key yields null.
    fun dispatch(dispatchKey: Int, vararg args: Any?): Any? {
        return if (dispatchKey % (0x2675ea28 xor DispatchKeys.dispatchKey()) != 6954) {
            null
        } else {
            val composer = args[0] as Composer
            // This cast only checks the type and throws if the value is not an Int. The flags
            // passed on come from the stored changed field, not from this argument.
            args[1] as Int
            val content: @Composable () -> Unit = { GraduatedInterceptScreenKt.CardIllustration(modifier) }
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed + 1 - (changed and 1)))
            Unit
        }
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        return dispatch(54014, composerArg, changedArg)
    }
}
