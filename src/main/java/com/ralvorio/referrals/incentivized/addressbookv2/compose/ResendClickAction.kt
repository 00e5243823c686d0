/*
 * Binds one contact to the resend callback, so each time the button's no-argument click handler
 * fires it calls onResendInviteContactsClicked with that contact.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import com.ralvorio.referrals.addressbook.models.AddressBookItem

class ResendClickAction(
    private val onResendInviteContactsClicked: (AddressBookItem) -> Unit,
    private val item: AddressBookItem,
) : () -> Unit {
    override fun invoke() {
        onResendClick()
    }

    private fun onResendClick() {
        onResendInviteContactsClicked(item)
    }
}
