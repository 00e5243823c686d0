package com.ralvorio.data.privonor.repo.leaderboard

import com.ralvorio.core.Try

/**
 * Repository interface for managing privoNor leaderboard data
 *
 * Fetches and caches leaderboard data
 */
interface PrivonorLeaderboardDataRepository {

    /**
     * Gets the leaderboard data
     *
     * @return [Try]<[PrivonorLeaderboardData]> containing the leaderboard data or an error
     */
    suspend fun getLeaderboardData(): Try<PrivonorLeaderboardData>
}
