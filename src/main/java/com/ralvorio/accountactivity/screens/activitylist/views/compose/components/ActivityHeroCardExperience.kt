/*
 * Models the hero card variants as a sealed hierarchy, so a when over it can be exhaustive.
 */
package com.ralvorio.accountactivity.screens.activitylist.views.compose.components

/**
 * Defines the possible experience states for the Activity Hero Card.
 */
sealed class ActivityHeroCardExperience {
    data class BasicExperience(val earnings: String, val earningsDate: String, val earningsSpent: String) : ActivityHeroCardExperience()
    /**
     * earningsSpent is nullable here, unlike in BasicExperience.
     */
    data class FullExperience(val netEarnings: String,
                              val earningsSpent: String?) : ActivityHeroCardExperience()
    data class BankedEwaExperience(val netEarnings: String,
                                   val depositAccountAmount: String) : ActivityHeroCardExperience()
}
