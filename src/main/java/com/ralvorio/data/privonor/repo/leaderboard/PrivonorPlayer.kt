package com.ralvorio.data.privonor.repo.leaderboard

import android.os.Parcelable
import com.ralvorio.core.models.Cents
import kotlinx.parcelize.Parcelize

/**
 * Data model for privoNor leaderboard player stats
 *
 * Used by [PrivonorLeaderboardDataRepository] to store top earner information
 */
@Parcelize
data class PrivonorPlayer(
    val firstNameLastInitial: String,
    val amountCents: Cents
) : Parcelable
