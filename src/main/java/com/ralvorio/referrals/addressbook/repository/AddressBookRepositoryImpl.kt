package com.ralvorio.referrals.addressbook.repository

import com.ralvorio.core.Try
import com.ralvorio.data.referrals.model.AddressBookItem
import com.ralvorio.data.referrals.model.AddressBookItemType
import com.ralvorio.network.addressbook.api.AddressBookApi
import com.ralvorio.network.addressbook.model.AddressBookEmail
import com.ralvorio.network.addressbook.model.AddressBookPhoneNumber
import com.ralvorio.network.addressbook.model.AddressBookRequest
import com.ralvorio.network.addressbook.model.AddressBookResponse
import com.ralvorio.network.addressbook.model.Contact
import com.ralvorio.network.addressbook.model.ContactMethod
import com.ralvorio.network.addressbook.model.ContactTypeEnum
import com.ralvorio.network.addressbook.model.InviteState
import com.ralvorio.network.addressbook.model.InviteStatusEnum
import com.ralvorio.network.referrals.api.ReferralsApi

/**
 * Sends only hashed contact addresses with their labels, never the raw ones.
 */
class AddressBookRepositoryImpl(
    private val addressBookApi: AddressBookApi,
    private val referralsApi: ReferralsApi,
) : AddressBookRepository {

    override suspend fun fetchAddressBook(): Try<AddressBookResponse> =
        Try { addressBookApi.getAddressBook() }

    /**
     * The items of one contact id become one contact of the request, its phone and email entries
     * in item order.
     */
    override suspend fun syncContacts(contacts: List<AddressBookItem>): List<Try<AddressBookResponse>> {
        if (contacts.isEmpty()) return emptyList()
        val request = AddressBookRequest(
            contacts = contacts.groupBy { it.contactId }.map { (contactId, items) ->
                val first = items.first()
                Contact(
                    identifier = contactId,
                    givenName = first.firstName.ifEmpty { null },
                    familyName = first.lastName.ifEmpty { null },
                    phoneNumber = items.filter { it.contactType == AddressBookItemType.Phone }
                        .map { AddressBookPhoneNumber(label = it.contactLabel, value = it.hashedContactAddress) },
                    emailAddress = items.filter { it.contactType == AddressBookItemType.Email }
                        .map { AddressBookEmail(label = it.contactLabel, value = it.hashedContactAddress) },
                )
            }
        )
        return listOf(Try { addressBookApi.postNewAddressBook(request) })
    }

    override suspend fun markContactInvited(item: AddressBookItem): Try<AddressBookResponse> {
        val state = InviteState(
            inviteState = InviteStatusEnum.Invited,
            contactMethod = ContactMethod(
                contactType = when (item.contactType) {
                    AddressBookItemType.Phone -> ContactTypeEnum.PhoneNumber
                    AddressBookItemType.Email -> ContactTypeEnum.EmailAddress
                },
                label = item.contactLabel,
                value = item.hashedContactAddress,
            )
        )
        return Try { addressBookApi.postSendInvite(state) }
    }
}
