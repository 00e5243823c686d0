/*
 * Immutable group membership for a contact; both groupId and title may be null.
 */
package com.ralvorio.referrals.addressbook.models.ui

data class GroupData(
    val lookupKey: String,
    val contactId: String,
    val groupId: Long?,
    val title: String?,
)
