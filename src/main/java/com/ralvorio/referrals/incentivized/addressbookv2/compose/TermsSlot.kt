/*
 * Invoking an instance simply composes the stored terms-and-conditions composable.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import androidx.compose.runtime.Composable

private class TermsSlot(
    private val termsAndConditionsSlot: @Composable () -> Unit
) {

    @Composable
    operator fun invoke() {
        termsAndConditionsSlot()
    }
}
