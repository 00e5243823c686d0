/*
 * Wraps the view model as a no-argument function that sends OnPastReferralClicked to handleEvent
 * every time it is invoked.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.compose

import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookReferralViewModel

internal class CallOnPastReferralClicked(
    private val viewModel: AddressBookReferralViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.handleEvent(ReferralInteractionEvent.OnPastReferralClicked)
    }
}
