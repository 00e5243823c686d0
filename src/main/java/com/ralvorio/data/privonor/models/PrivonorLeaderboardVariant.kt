/*
 * Enumerates three leaderboard variants: NONE, TOP_PLAYERS and STATS.
 */
package com.ralvorio.data.privonor.models

enum class PrivonorLeaderboardVariant {
  NONE,
  TOP_PLAYERS,
  STATS,
}
