/*
 * Wraps the view model as a no-argument function that sends the exit-search-mode event to
 * handleEvent each time it runs.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.compose

import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookReferralViewModel

internal class CallExitSearchMode(
    private val viewModel: AddressBookReferralViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.handleEvent(ReferralInteractionEvent.ExitSearchMode)
    }
}
