/*
 * Packages an address book's data and its invite and resend-invite callbacks as a (LazyListScope)
 * -> Unit value, so a lazy list can take the contact rows as a slot.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import androidx.compose.foundation.lazy.LazyListScope
import com.ralvorio.referrals.addressbook.models.AddressBookData
import com.ralvorio.referrals.addressbook.models.AddressBookItem

@Suppress("FunctionName")
internal class AddContactListSlot(
    private val addressBookData: AddressBookData,
    private val onInviteContactsClicked: (AddressBookItem) -> Unit,
    private val onResendInviteContactClicked: (AddressBookItem) -> Unit,
): (LazyListScope) -> Unit {
    /**
     * Each call adds the contact list to whichever scope it is given, using the data and callbacks
     * captured at construction.
     */
    override fun invoke(scope: LazyListScope) {
        scope.addContactList(
            addressBookData = addressBookData,
            onInviteContactsClicked = onInviteContactsClicked,
            onResendInviteContactsClicked = onResendInviteContactClicked,
        )
    }
}
