/*
 * Wraps the view model's onPastReferralClicked call as a () -> Unit, usable wherever a plain
 * callback is expected.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import com.ralvorio.referrals.incentivized.addressbook.AddressBookReferralViewModel

internal class PastReferralClickedCallback(
        private val viewModel: AddressBookReferralViewModel) : () -> Unit {

    override fun invoke() = viewModel.onPastReferralClicked()
}
