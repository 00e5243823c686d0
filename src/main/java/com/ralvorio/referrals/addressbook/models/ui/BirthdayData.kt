/*
 * Immutable birthday entry for a contact; its date is a nullable string.
 */
package com.ralvorio.referrals.addressbook.models.ui

data class BirthdayData(
    val lookupKey: String,
    val contactId: String,
    val date: String?,
)
