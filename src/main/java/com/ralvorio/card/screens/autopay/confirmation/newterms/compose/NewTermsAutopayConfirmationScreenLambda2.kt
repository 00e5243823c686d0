/*
 * Restarts the content composable with a captured status and two-argument callback, without the
 * no-argument callback that the screen-level restart carries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.autopay.confirmation.newterms.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.ralvorio.card.screens.autopay.upsell.newterms.states.PaymentOptionConfirmationStatus
import com.ralvorio.network.nativeapikamino.model.ErrorModel

class NewTermsAutopayConfirmationScreenLambda2(
    private val status: PaymentOptionConfirmationStatus,
    private val function: (Any, Any) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {

    // The flags passed on recomposition are ignored; the captured ones are used.
    override fun invoke(composer: Composer, i: Int) {
        return this.composeContent(composer)
    }

    private fun composeContent(composer: Composer) {
        // changed or 1 sets the lowest bit, giving the same flags as the add-and-subtract form in
        // the sibling files: 6 becomes 7, and 7 stays 7.
        ErrorModel.Content(
            this.status,
            this.function,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
