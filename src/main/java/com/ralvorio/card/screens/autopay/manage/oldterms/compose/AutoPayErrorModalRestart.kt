/*
 * Captures AutoPayErrorModal's arguments and changed mask and, when given a Composer, calls the
 * modal with them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.autopay.manage.oldterms.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags


internal class AutoPayErrorModalRestart(
    private val show: Boolean,
    private val onDismiss: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        val content: @Composable () -> Unit = { AutoPayErrorModal(show, onDismiss) }
        // The lambda is called as a Function2 with the Composer. The incoming p2 is ignored, and
        // the stored mask with bit 0 set is passed instead.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(p1, updateChangedFlags(changed or 1))
    }
}
