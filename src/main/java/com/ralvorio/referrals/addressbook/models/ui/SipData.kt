package com.ralvorio.referrals.addressbook.models.ui

/**
 * A contact's SIP address with its label.
 */
data class SipData(
    val lookupKey: String,
    val contactId: String,
    val sipAddress: String?,
    val label: String,
)
