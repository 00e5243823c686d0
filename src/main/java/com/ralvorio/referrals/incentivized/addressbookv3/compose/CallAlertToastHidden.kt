/*
 * Wraps the view model as a no-argument function that reports the alert toast as hidden through
 * handleEvent.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.compose

import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookReferralViewModel

internal class CallAlertToastHidden(
    private val viewModel: AddressBookReferralViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.handleEvent(ReferralInteractionEvent.AlertToastHidden)
    }
}
