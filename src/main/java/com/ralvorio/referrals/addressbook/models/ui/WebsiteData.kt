package com.ralvorio.referrals.addressbook.models.ui

/**
 * A contact's web address with its label, or its type number as text when no label is set.
 */
data class WebsiteData(
    val lookupKey: String,
    val contactId: String,
    val url: String?,
    val label: String,
)
