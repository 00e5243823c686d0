package com.ralvorio.data.privonor.repo.leaderboard

import com.ralvorio.core.models.Cents

/**
 * Data model for privoNor leaderboard data
 *
 * Used by [PrivonorLeaderboardDataRepository] to store cached leaderboard data
 */
data class PrivonorLeaderboardData(
    val startDate: String,
    val endDate: String,
    val totalPlayerCount: Int,
    val totalEarningsCents: Cents,
    val topEarners: List<PrivonorPlayer>
)
