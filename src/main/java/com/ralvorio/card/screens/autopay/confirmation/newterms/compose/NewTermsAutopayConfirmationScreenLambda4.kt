/*
 * Restarts a page header composable that takes no arguments of its own, so only the caller's
 * changed flags are captured and passed on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.autopay.confirmation.newterms.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.ralvorio.featurecreditcardstatement.di.DaggerCreditCardStatementComponent_IA

class NewTermsAutopayConfirmationScreenLambda4(private val changed: Int) : (Composer, Int) -> Unit {

    // The flags passed on recomposition are ignored; the captured ones are used.
    override fun invoke(composer: Composer, i: Int) {
        return this.composeHeader(composer)
    }

    private fun composeHeader(composer: Composer) {
        // Sets the lowest bit only when it is clear: 2 becomes 3, and 3 stays 3.
        DaggerCreditCardStatementComponent_IA.PageHeader(composer, updateChangedFlags(changed + 1 - (changed and 1)))
    }
}
