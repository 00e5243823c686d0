/*
 * Wraps the view model as a no-argument function that calls alertToastShown directly instead of
 * going through handleEvent.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.compose

import com.ralvorio.referrals.incentivized.addressbookv3.AddressBookReferralViewModel

internal class CallAlertToastShown(
    private val viewModel: AddressBookReferralViewModel
): () -> Unit {
    override fun invoke() {
        viewModel.alertToastShown()
    }
}
