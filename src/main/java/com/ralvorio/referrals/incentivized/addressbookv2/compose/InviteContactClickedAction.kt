/*
 * When invoked, posts an InviteContact event to the view model's referral share event through the
 * setSingleEvent helper, not through a view-model method.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import com.ralvorio.ui.util.livedata.setSingleEvent
import com.ralvorio.referrals.incentivized.addressbook.AddressBookReferralViewModel
import com.ralvorio.referrals.incentivized.addressbook.AddressbookReferralEvent

internal class InviteContactClickedAction(
        private val viewModel: AddressBookReferralViewModel) : () -> Unit {

    override fun invoke() {
        // Reading the underscored field from here only compiles because the view model does not
        // declare it private.
        viewModel._referralShareEvent.setSingleEvent(
                AddressbookReferralEvent.InviteContact)
    }
}
