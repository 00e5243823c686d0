/*
 * Captures the back callback and changed mask and, when given a Composer, calls PageHeader with
 * them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.autopay.manage.oldterms.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags


internal class ManageAutoPayPageHeaderRestart(
    private val onBack: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        val content: @Composable () -> Unit = { PageHeader(onBack) }
        // p2 is ignored; PageHeader receives the stored mask with bit 0 set by changed or 1.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(p1, updateChangedFlags(changed or 1))
    }
}
