/*
 * Immutable dated event for a contact with a label; the date may be null.
 */
package com.ralvorio.referrals.addressbook.models.ui

data class EventData(
    val lookupKey: String,
    val contactId: String,
    val date: String?,
    val label: String,
)
