/*
 * Captures ManageAutoPayScreen's arguments and changed mask and, when given a Composer, calls the
 * screen with them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.autopay.manage.oldterms.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.ralvorio.card.screens.autopay.manage.oldterms.states.AutoPayUpcomingPaymentDetailsState

/**
 * state is non-null here, so every screen drawn through this class includes the upcoming-payment
 * block.
 */
internal class ManageAutoPayScreenRestart(
    private val state: AutoPayUpcomingPaymentDetailsState,
    private val onBack: () -> Unit,
    private val onShowFaq: () -> Unit,
    private val onTurnOff: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        val content: @Composable () -> Unit = { ManageAutoPayScreen(state, onBack, onShowFaq, onTurnOff) }
        // p2 is unused; changed with bit 0 set is passed instead.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(p1, updateChangedFlags(changed or 1))
    }
}
