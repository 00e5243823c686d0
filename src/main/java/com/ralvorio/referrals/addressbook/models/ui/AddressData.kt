/*
 * Immutable postal address for a contact; every address part may be null, but label is required.
 */
package com.ralvorio.referrals.addressbook.models.ui

data class AddressData(
    val lookupKey: String,
    val contactId: String,
    val street: String?,
    val city: String?,
    val region: String?,
    val postcode: String?,
    val country: String?,
    val label: String,
)
