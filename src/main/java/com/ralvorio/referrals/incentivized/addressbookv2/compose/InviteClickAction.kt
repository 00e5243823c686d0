/*
 * Binds one contact to the invite callback, so a no-argument click handler passes that contact on
 * each time it is invoked.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import com.ralvorio.referrals.addressbook.models.AddressBookItem

class InviteClickAction(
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
