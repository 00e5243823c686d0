/*
 * Wraps the how-it-works screen as a composable slot: invoking an instance composes
 * HowItWorksScreen with the stored texts and invite callback.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import androidx.compose.runtime.Composable
import com.ralvorio.referrals.incentivized.addressbookv2.AddressBookViewText

private class HowItWorksSlot(
    private val viewTexts: AddressBookViewText,
    private val onInviteContactsClicked: () -> Unit
) {
    @Composable
    operator fun invoke() {
        HowItWorksScreen(viewTexts, onInviteContactsClicked)
    }
}
