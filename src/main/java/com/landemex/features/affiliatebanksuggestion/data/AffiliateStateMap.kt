package com.landemex.features.affiliatebanksuggestion.data

/**
 * This is a list of states that the affiliate must be supported on.
 */
data class AffiliateStateMap(
        val name: String,
        val states: MutableList<String>
)
