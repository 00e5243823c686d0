/*
 * Grant counts, refresh time and delta, each nullable, so any may be absent.
 */
package com.ralvorio.maxes.boost.data

data class GrantEligibility(
    val availableGrants: Int?,
    val allowedGrants: Int?,
    val refreshTime: Int?,
    val delta: Int?
)
