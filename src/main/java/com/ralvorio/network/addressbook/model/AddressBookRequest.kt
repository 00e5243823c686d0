/*
 * Holds the contacts list sent as the postNewAddressBook body.
 */
package com.ralvorio.network.addressbook.model

import com.google.gson.annotations.SerializedName

data class AddressBookRequest(
    @SerializedName(value = "contacts") private val contacts: List<Contact>
)
