/*
 * Wraps the view model's alertToastShown call as a () -> Unit, usable wherever a plain callback is
 * expected.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import com.ralvorio.referrals.incentivized.addressbook.AddressBookReferralViewModel

internal class AlertToastShownAction(
        private val viewModel: AddressBookReferralViewModel) : () -> Unit {

    override fun invoke() = viewModel.alertToastShown()
}
