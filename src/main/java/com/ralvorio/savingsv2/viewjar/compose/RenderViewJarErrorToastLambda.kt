/*
 * Wraps a message, a modifier and two flag ints. invoke casts its first argument to Composer,
 * ignores the second, and renders ViewJarToast with the captured message and modifier.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.savingsv2.viewjar.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class RenderViewJarErrorToastLambda(
    val message: String,
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val currentComposer = composer as Composer
        flags as Int
        // The error toast is ViewJarToast: the same message and modifier, with a no-op dismiss.
        val restart: @Composable () -> Unit = { ViewJarToast(message, modifier) }
        @Suppress("UNCHECKED_CAST")
        (restart as Function2<Composer, Int, Unit>).invoke(currentComposer, updateChangedFlags(changed or 1))
        return Unit
    }
}
