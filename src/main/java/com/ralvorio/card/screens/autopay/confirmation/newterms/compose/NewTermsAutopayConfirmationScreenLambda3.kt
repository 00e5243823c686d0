/*
 * Wraps a single callback and the caller's changed flags so the sticky content composable can be
 * re-run unchanged when its scope restarts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.card.screens.autopay.confirmation.newterms.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import zs.StickyContentComponents

class NewTermsAutopayConfirmationScreenLambda3(
    private val function: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {

    // The flags passed on recomposition are ignored; the captured ones are used.
    override fun invoke(composer: Composer, i: Int) {
        return this.composeSticky(composer)
    }

    private fun composeSticky(composer: Composer) {
        // The lowest bit is set before the flags go through updateChangedFlags, so 0 becomes 1.
        StickyContentComponents.StickyContent(this.function, composer, updateChangedFlags(changed or 1))
    }
}
