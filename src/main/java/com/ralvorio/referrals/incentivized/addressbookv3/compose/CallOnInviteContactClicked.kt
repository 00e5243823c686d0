/*
 * Wraps the view model as a no-argument function that sends the invite-contact-clicked event to
 * handleEvent on each call.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.compose

import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookReferralViewModel

internal class CallOnInviteContactClicked(
    private val viewModel: AddressBookReferralViewModel
): () -> Unit {
    override fun invoke() {
        viewModel.handleEvent(ReferralInteractionEvent.OnInviteContactClicked)
    }
}
