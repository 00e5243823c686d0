package com.ralvorio.network.addressbook.api

import com.ralvorio.network.addressbook.model.AddressBookRequest
import com.ralvorio.network.addressbook.model.AddressBookResponse
import com.ralvorio.network.addressbook.model.InviteState

/**
 * Every call suspends and returns the whole address book response; postSendInvite takes a single
 * InviteState, not a list.
 */
interface AddressBookApi {

    /**
     * Send invite.
     *
     * @param inviteState Invite sender request
     * @return [AddressBookResponse]
     */
    suspend fun postSendInvite(inviteState: InviteState): AddressBookResponse

    /**
     * Post new address book.
     *
     * @param addressBookRequest
     * @return [AddressBookResponse]
     */
    suspend fun postNewAddressBook(addressBookRequest: AddressBookRequest): AddressBookResponse

    /**
     * Get address book.
     *
     * @return [AddressBookResponse]
     */
    suspend fun getAddressBook(): AddressBookResponse
}
