package com.ralvorio.maxes.maxreveal

/**
 * Enum defining the 4 possible cashout reveal scenarios.
 * FIFTY, SEVENTY_FIVE and HUNDRED match cashout maxes of 5000, 7500 and 10000 cents.
 */
enum class MaxCashOutScenario {
    /**
     * Used for failed lookups and for any max other than the three amounts.
     */
    SKIP_MAX_REVEAL,
    FIFTY,
    SEVENTY_FIVE,
    HUNDRED
}
