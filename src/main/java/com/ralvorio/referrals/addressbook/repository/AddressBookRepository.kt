package com.ralvorio.referrals.addressbook.repository

import com.ralvorio.core.Try
import com.ralvorio.data.referrals.model.AddressBookItem
import com.ralvorio.network.addressbook.model.AddressBookResponse

/**
 * The backend's copy of the user's address book and its invite states.
 */
interface AddressBookRepository {

    suspend fun fetchAddressBook(): Try<AddressBookResponse>

    /**
     * Sends the given contacts; one result per request made, so an empty list sends nothing.
     */
    suspend fun syncContacts(contacts: List<AddressBookItem>): List<Try<AddressBookResponse>>

    suspend fun markContactInvited(item: AddressBookItem): Try<AddressBookResponse>
}
