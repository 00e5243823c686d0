/*
 * Header text plus records that the section shows in list order as ranks.
 */
package com.ralvorio.core.design.compose.ui.component.leaderboard

internal data class LeaderboardData(
    val header: String,
    val rankedRecords: List<LeaderboardRecord>
)
