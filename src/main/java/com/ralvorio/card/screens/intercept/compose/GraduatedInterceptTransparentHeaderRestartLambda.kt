/*
 * Keeps onClose and a changed-flags value so that
 * LayoffProtectionPromoCardStyle.TransparentHeaderWithCloseButton can be called again with that
 * callback. invoke passes a fixed key and both arguments to dispatch, which returns Unit once the
 * call has run, or null if the key test fails.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.intercept.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.home.data.base.models.LayoffProtectionPromoCardStyle
import constants.DispatchKeys

// Synthetic SAM for LayoffProtectionPromoCardStyle.TransparentHeaderWithCloseButton.
class GraduatedInterceptTransparentHeaderRestartLambda(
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
            // The flags given to invoke are only type-checked here. The value passed on is built
            // from the stored changed field.
            args[1] as Int
            val content: @Composable () -> Unit = { LayoffProtectionPromoCardStyle.TransparentHeaderWithCloseButton(onClose) }
            // With changed or 1, 8 becomes 9 and 9 stays 9.
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
            Unit
        }
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        return dispatch(748149, composerArg, changedArg)
    }
}
