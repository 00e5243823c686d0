package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy

/**
 * The candidate rows that CandidateSuggestionCollector and CandidateFilter keep per contact id:
 * the display name and the photo URI, as each strategy's own CandidateContact holds them.
 */
internal data class IceContactStrategyCandidateContact(val displayName: String, val photoUri: String?)

internal data class NoLastNameCandidateContact(val displayName: String, val photoUri: String?)

internal data class SameLastNameCandidateContact(val displayName: String, val photoUri: String?)

internal data class NonWorkEmailCandidateContact(val displayName: String, val photoUri: String?)
