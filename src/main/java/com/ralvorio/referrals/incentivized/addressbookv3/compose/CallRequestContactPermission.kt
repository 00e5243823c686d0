/*
 * Wraps the view model as a no-argument function that sends the contact-permission request event
 * to handleEvent on each call.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.compose

import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookReferralViewModel

internal class CallRequestContactPermission(
    private val viewModel: AddressBookReferralViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.handleEvent(ReferralInteractionEvent.OnRequestContactPermission)
    }

}
