/*
 * Mutable record that gathers one contact's details into lists and nullable fields, which callers
 * fill in after construction. The details include phones, emails, names, addresses, groups, photos
 * and more. Every property except contactId has a default, so a contact can start from its id
 * alone.
 */
package com.ralvorio.referrals.addressbook.models.ui

import com.ralvorio.referrals.addressbook.models.PhoneData

/**
 * Data class equals, hashCode and copy cover every property here, including the mutable lists;
 * copy reuses the same list objects. Each default mutableListOf() runs per construction, so two
 * new instances never share a list.
 */
data class ContactsData(
    val contactId: String,
    var lookupKey: String? = null,
    val phoneNumbers: MutableList<PhoneData> = mutableListOf(),
    val emails: MutableList<EmailData> = mutableListOf(),
    var nameData: NameData? = null,
    var nickName: String? = null,
    var emojis: List<String> = emptyList(),
    var customRingtone: String? = null,
    var starred: Boolean = false,
    var sendToVoicemail: Boolean = false,
    var notes: String? = null,
    val birthdays: MutableList<BirthdayData> = mutableListOf(),
    val events: MutableList<EventData> = mutableListOf(),
    val addresses: MutableList<AddressData> = mutableListOf(),
    var organization: OrganizationData? = null,
    val relationships: MutableList<RelationshipData> = mutableListOf(),
    val websites: MutableList<WebsiteData> = mutableListOf(),
    val ims: MutableList<ImData> = mutableListOf(),
    val sips: MutableList<SipData> = mutableListOf(),
    val groups: MutableList<GroupData> = mutableListOf(),
    val photos: MutableList<String> = mutableListOf(),
    var photoUri: String? = null,
    var contactUri: String? = null,
) {
    /**
     * Builds a contact from phones and emails only; lookupKey is set to null and all other
     * properties take their defaults.
     */
    constructor(
        contactId: String,
        phoneNumbers: MutableList<PhoneData>,
        emails: MutableList<EmailData>,
    ) : this(
        contactId = contactId,
        lookupKey = null,
        phoneNumbers = phoneNumbers,
        emails = emails,
    )
}
