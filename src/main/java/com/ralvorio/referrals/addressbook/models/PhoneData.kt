/*
 * Holds one phone entry for a contact, keyed by lookupKey and contactId, with every field
 * non-null.
 */
package com.ralvorio.referrals.addressbook.models

public data class PhoneData(
    val lookupKey: String,
    val contactId: String,
    val e164Phone: String,
    val formattedPhone: String,
    val label: String,
    val phoneEncrypted: String,
)
