/*
 * Wraps the view model as a no-argument function that sends the rationale-modal dismissal event to
 * handleEvent on each call.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.compose

import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookReferralViewModel

internal class CallDismissRationaleModal(
    private val viewModel: AddressBookReferralViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.handleEvent(ReferralInteractionEvent.OnDismissRationaleModal)
    }
}
