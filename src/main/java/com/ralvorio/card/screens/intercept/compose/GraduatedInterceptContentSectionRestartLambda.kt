@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.intercept.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import constants.DispatchKeys

// Synthetic SAM for GraduatedInterceptScreenKt.ContentSection.
class GraduatedInterceptContentSectionRestartLambda(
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
            // A null or non-Int second argument throws here, ahead of ContentSection.
            args[1] as Int
            // Bit 0 of changed is set before updateChangedFlags, so 4 becomes 5. The modifier is
            // passed as given.
            val content: @Composable () -> Unit = { GraduatedInterceptScreenKt.ContentSection(modifier) }
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
            // A completed call returns Unit rather than null, which keeps it distinct from the
            // rejected-key result.
            Unit
        }
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        return dispatch(924624, composerArg, changedArg)
    }
}
