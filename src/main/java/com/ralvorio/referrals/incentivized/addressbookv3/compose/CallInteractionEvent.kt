/*
 * Adapts the view model into a one-argument function, so any ReferralInteractionEvent passed in
 * goes to handleEvent as it is.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.compose

import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookReferralViewModel

internal class CallInteractionEvent(
    private val viewModel: AddressBookReferralViewModel
) : (ReferralInteractionEvent) -> Unit {
    override fun invoke(event: ReferralInteractionEvent) {
        viewModel.handleEvent(event)
    }
}
