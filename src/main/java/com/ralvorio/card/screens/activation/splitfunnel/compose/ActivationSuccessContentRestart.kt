/*
 * Lets Compose re-run ActivationSuccessContent with the stored flag. invoke casts the composable
 * lambda to a function of Composer and an Int, then passes changed with its lowest bit set,
 * through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.activation.splitfunnel.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ActivationSuccessContentRestart(
    val flag: Boolean,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, integer: Int) {
        val content: @Composable () -> Unit = { ActivationSuccessContent(flag) }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
    }
}
