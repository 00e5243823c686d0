/*
 * Binds one contact to the invite callback for the invited-labelled button; each invoke calls that
 * callback with the stored contact.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import com.ralvorio.referrals.addressbook.models.AddressBookItem

class InvitedClickAction(
    private val onInviteContactsClicked: (AddressBookItem) -> Unit,
    private val item: AddressBookItem,
) : () -> Unit {
    override fun invoke() {
        onInviteClick()
    }

    private fun onInviteClick() {
        onInviteContactsClicked(item)
    }
}
