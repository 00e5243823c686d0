/*
 * Immutable email entry for a contact, holding a label and an emailEncrypted string.
 */
package com.ralvorio.referrals.addressbook.models.ui

data class EmailData(
    val lookupKey: String,
    val contactId: String,
    val email: String,
    val label: String,
    val emailEncrypted: String,
)
