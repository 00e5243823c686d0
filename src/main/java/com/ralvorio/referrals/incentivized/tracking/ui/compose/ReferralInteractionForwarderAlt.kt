/*
 * Forwards each referral interaction event directly to the view model's handleEvent, acting as a
 * callback object with no logic of its own.
 */
package com.ralvorio.referrals.incentivized.tracking.ui.compose

import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookReferralViewModel
import com.ralvorio.referrals.incentivized.addressbookv3.compose.ReferralInteractionEvent

private class ReferralInteractionForwarderAlt(
    private val viewModel: AddressBookReferralViewModel,
) : (ReferralInteractionEvent) -> Unit {
    override fun invoke(event: ReferralInteractionEvent) {
        viewModel.handleEvent(event)
    }
}
