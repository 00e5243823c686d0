/*
 * Models two address-book events: showing a loading state, and sending an invite for one contact
 * item.
 */
package com.ralvorio.referrals.addressbook

import com.ralvorio.referrals.addressbook.models.AddressBookItem

sealed class AddressBookEvent {

    object ShowLoading : AddressBookEvent()

    data class SendContactInvite(val item: AddressBookItem) : AddressBookEvent()

}
