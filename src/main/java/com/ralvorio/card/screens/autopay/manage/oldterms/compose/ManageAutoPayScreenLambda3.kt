/*
 * Behaves the same as ManageAutoPayScreenLambda2: it keeps a state and a changed mask and draws
 * UpcomingPaymentDetails for that state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.autopay.manage.oldterms.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.ralvorio.card.screens.autopay.manage.oldterms.states.AutoPayUpcomingPaymentDetailsState

internal class ManageAutoPayScreenLambda3(
    private val state: AutoPayUpcomingPaymentDetailsState,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        val content: @Composable () -> Unit = { UpcomingPaymentDetails(state) }
        // The composable lambda is called as a Function2 with the Composer and the stored mask;
        // the p2 it is given goes unused.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(p1, updateChangedFlags(changed or 1))
    }
}
