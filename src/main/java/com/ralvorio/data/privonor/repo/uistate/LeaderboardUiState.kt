/*
 * Describes what a leaderboard area shows, as one of three Parcelable states: nothing, a list of
 * players for a time period, or player and earnings metrics held as display-ready strings.
 */
package com.ralvorio.data.privonor.repo.uistate

import android.os.Parcelable

import com.ralvorio.data.privonor.repo.leaderboard.PrivonorPlayer

import kotlinx.parcelize.Parcelize

sealed class LeaderboardUiState : Parcelable {
    /**
     * None is the default leaderboard value in DiscoveryCardUiState.ShowPrivonorCard.
     */
    @Parcelize
    data object None : LeaderboardUiState()

    @Parcelize
    data class TopPlayers(
        val timePeriod: String,
        val players: List<PrivonorPlayer>,
    ): LeaderboardUiState()

    @Parcelize
    data class Stats(
        val playersMetricValue: String,
        val playersMetricDescription: String,
        val earningsMetricValue: String,
        val earningsMetricDescription: String,
    ): LeaderboardUiState()
}
