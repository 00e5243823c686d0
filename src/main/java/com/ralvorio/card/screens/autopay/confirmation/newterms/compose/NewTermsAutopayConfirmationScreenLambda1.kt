/*
 * Re-invokes a confirmation screen composable with a captured status, a two-argument callback and
 * a no-argument callback, keeping the caller's changed flags so each restart reproduces the
 * original call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.autopay.confirmation.newterms.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.ralvorio.card.screens.autopay.upsell.newterms.states.PaymentOptionConfirmationStatus
import com.ralvorio.home.view.levelup.cardproviders.lsupgrade.PendingTransferOutCardDataSourceImpl

/**
 * Every field is fixed at construction, so each restart passes the same status and callbacks even
 * if the caller's values have since changed.
 */
class NewTermsAutopayConfirmationScreenLambda1(
    private val status: PaymentOptionConfirmationStatus,
    private val function: (Any, Any) -> Unit,
    private val function1: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {

    // The flags passed on recomposition are ignored; the captured ones are used.
    override fun invoke(composer: Composer, i: Int) {
        return this.composeScreen(composer)
    }

    private fun composeScreen(composer: Composer) {
        PendingTransferOutCardDataSourceImpl.NewTermsAutopayConfirmationScreen(
            this.status,
            this.function,
            this.function1,
            composer,
            updateChangedFlags(changed + 1 - (changed and 1))
        )
    }
}
