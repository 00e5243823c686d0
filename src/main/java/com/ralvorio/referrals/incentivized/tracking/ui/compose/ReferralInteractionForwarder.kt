/*
 * Adapts the view model into a plain event callback, passing every referral interaction event to
 * its handleEvent method unchanged.
 */
package com.ralvorio.referrals.incentivized.tracking.ui.compose

import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookReferralViewModel
import com.ralvorio.referrals.incentivized.addressbookv3.compose.ReferralInteractionEvent

private class ReferralInteractionForwarder(
    private val viewModel: AddressBookReferralViewModel,
) : (ReferralInteractionEvent) -> Unit {
    override fun invoke(event: ReferralInteractionEvent) {
        viewModel.handleEvent(event)
    }
}
