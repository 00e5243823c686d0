package com.ralvorio.referrals.addressbook.models.ui

/**
 * A contact's company, job title and department; each may be missing on its own.
 */
data class OrganizationData(
    val lookupKey: String,
    val contactId: String,
    val company: String?,
    val title: String?,
    val department: String?,
)
