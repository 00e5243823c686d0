package com.ralvorio.referrals.addressbook.models.ui

/**
 * A related person's name as stored on the contact, with the relation's label.
 */
data class RelationshipData(
    val lookupKey: String,
    val contactId: String,
    val name: String?,
    val label: String,
)
