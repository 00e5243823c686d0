package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy

/**
 * One device contact a strategy proposes as a close friend to invite; a higher score ranks it
 * earlier.
 */
data class CloseFriendSuggestion(
    val contactId: String,
    val displayName: String,
    val photoUri: String? = null,
    val phoneNumber: String,
    val email: String? = null,
    val score: Double = 0.0,
    val fullName: String? = null,
)
