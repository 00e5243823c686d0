/*
 * Wraps the view model as a no-argument function that sends OnPastReferralClicked to handleEvent,
 * the same event the past-referral click wrapper sends.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.compose

import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookReferralViewModel

internal class CallPastReferralsOpen(
    private val viewModel: AddressBookReferralViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.handleEvent(ReferralInteractionEvent.OnPastReferralClicked)
    }
}
