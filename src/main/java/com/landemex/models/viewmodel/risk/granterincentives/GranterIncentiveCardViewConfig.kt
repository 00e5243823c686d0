/*
 * Grant counts, refresh time and delta that the incentive card view model publishes.
 */
package com.landemex.models.viewmodel.risk.granterincentives

data class GranterIncentiveCardViewConfig(
    val availableGrants: Int,
    val lockedGrants: Int,
    val usedGrants: Int,
    val refreshTime: Int,
    val delta: Int
)
