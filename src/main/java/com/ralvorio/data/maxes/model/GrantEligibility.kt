/*
 * Holds optional grant counts and timing values, each null unless supplied.
 */
package com.ralvorio.data.maxes.model

data class GrantEligibility(
    val availableGrants: Int? = null,
    val allowedGrants: Int? = null,
    val refreshTime: Int? = null,
    val delta: Int? = null,
)
