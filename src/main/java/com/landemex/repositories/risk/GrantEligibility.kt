package com.landemex.repositories.risk

/**
 * Represents if a user is eligible to grant max qualification increase
 */
data class GrantEligibility(
    val availableGrants: Int?,
    val allowedGrants: Int?,
    val refreshTime: Int?,
    val delta: Int?
)
