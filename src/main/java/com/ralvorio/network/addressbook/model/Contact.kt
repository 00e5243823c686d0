package com.ralvorio.network.addressbook.model

import com.google.gson.annotations.SerializedName

/**
 * @param identifier A unique identifier for the contact.
 * @param givenName The contact's first or given name.
 * @param middleName The contact's middle name.
 * @param familyName The contact's last or family name.
 * @param phoneNumber The contact's phone numbers.
 * @param emailAddress The contact's email addresses.
 */
data class Contact(
    /* A unique identifier for the contact. */
    @SerializedName(value = "identifier") private val identifier: String,
    /* The contact's first or given name. */
    @SerializedName(value = "givenName") private val givenName: String? = null,
    /* The contact's middle name. */
    @SerializedName(value = "middleName") private val middleName: String? = null,
    /* The contact's last or family name. */
    @SerializedName(value = "familyName") private val familyName: String? = null,
    /* The contact's phone numbers. */
    @SerializedName(value = "phoneNumber") private val phoneNumber: List<AddressBookPhoneNumber>? = null,
    /* The contact's email addresses. */
    @SerializedName(value = "emailAddress") private val emailAddress: List<AddressBookEmail>? = null
)
