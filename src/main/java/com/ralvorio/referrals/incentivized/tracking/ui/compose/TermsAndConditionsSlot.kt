/*
 * Provides the slot content for the terms and conditions screen, which is shown only when the view
 * text carries terms of service.
 */
package com.ralvorio.referrals.incentivized.tracking.ui.compose

import androidx.compose.runtime.Composable
import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookViewText
import com.ralvorio.referrals.incentivized.addressbookv3.compose.ReferralInteractionEvent
import com.ralvorio.referrals.incentivized.addressbookv3.compose.TermsAndConditionsScreen

private class TermsAndConditionsSlot(
    private val text: AddressBookViewText,
    private val termsCallback: (ReferralInteractionEvent) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A null termsOfService leaves the slot empty. Otherwise each click action from the screen
        // is wrapped in OnTermsOfServicesClicked before it reaches termsCallback.
        text.termsOfService?.let {
            TermsAndConditionsScreen(
                termsOfService = it,
                onTermsOfServicesClick = { action -> termsCallback(ReferralInteractionEvent.OnTermsOfServicesClicked(action)) },
            )
        }
    }
}
