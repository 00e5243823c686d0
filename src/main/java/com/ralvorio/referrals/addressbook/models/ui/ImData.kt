/*
 * Immutable messaging entry for a contact; handle and protocol may be null.
 */
package com.ralvorio.referrals.addressbook.models.ui

data class ImData(
    val lookupKey: String,
    val contactId: String,
    val handle: String?,
    val protocol: String?,
    val label: String,
)
