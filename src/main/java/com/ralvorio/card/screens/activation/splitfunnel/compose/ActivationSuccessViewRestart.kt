/*
 * Lets Compose re-run ActivationSuccessView with its stored arguments. By position, flag,
 * onPrimaryClick and onSecondaryClick go to creditMonitoringEnabled, onGotItClick and onPageReady,
 * and changed is passed with its lowest bit set, through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.activation.splitfunnel.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ActivationSuccessViewRestart(
    val flag: Boolean,
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, integer: Int) {
        val content: @Composable () -> Unit = { ActivationSuccessView(flag, onPrimaryClick, onSecondaryClick) }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
    }
}
