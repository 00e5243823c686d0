package com.ralvorio.support.zendesk.util

/**
 * One answer of the close-account survey. reasonText stays empty until the user types a reason
 * for an answer that asks for one (requestVerbose).
 */
data class CloseAccountReason(
    val id: Int,
    val description: String,
    val requestVerbose: Boolean,
    val reasonText: String = "",
)
