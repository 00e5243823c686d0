package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy

/**
 * What the data rows of one contact add to its score; every field starts empty and is filled
 * first-wins by [ContactEnrichmentFetcher].
 */
data class ContactEnrichmentData(
    val firstName: String? = null,
    val lastName: String? = null,
    val hasNickname: Boolean = false,
    val company: String? = null,
    val hasRelation: Boolean = false,
    val relationType: Int? = null,
    val hasBirthday: Boolean = false,
    val postalType: Int? = null,
    val hasAddress: Boolean = false,
    val email: String? = null,
    val phone: String? = null,
)
