/*
 * Holds a view model, a callback and the caller's changed flags so the screen composable can be
 * called again with the same arguments when its scope restarts; the suppression lets the file
 * reach runtime members hidden from ordinary code.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.autopay.confirmation.newterms.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.ralvorio.card.screens.autopay.confirmation.newterms.NewTermsAutopayConfirmationViewModel
import com.ralvorio.creditmonitoring.credituse.CreditUseViewModel

class NewTermsAutopayConfirmationScreenLambda0(
    private val model: NewTermsAutopayConfirmationViewModel,
    private val function: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {

    // The flags passed on recomposition are ignored; the captured ones are used.
    override fun invoke(composer: Composer, i: Int) {
        return this.composeScreen(composer)
    }

    private fun composeScreen(composer: Composer) {
        // The flag expression only sets the lowest bit: 4 gives 5, and 5 stays 5.
        CreditUseViewModel.NewTermsAutopayConfirmationScreen(
            this.model,
            this.function,
            composer,
            updateChangedFlags(changed + 1 - (changed and 1))
        )
    }
}
