/*
 * Sample composition that shows a section with a fixed header and three records whose metric
 * strings come from formatMoney on Cents values.
 */
package com.ralvorio.core.design.compose.ui.component.leaderboard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney

@Composable
internal fun LeaderboardSectionSample() {
    Box(Modifier.padding(24.dp)) {
        // The 24.dp padding leaves room around the card, and only the first record, ranked 1, gets
        // the suffix.
        LeaderboardSection(
            LeaderboardData(
                header = "TOP PLAYERS SINCE JUNE 2025",
                rankedRecords = listOf(
                    LeaderboardRecord("Alice", formatMoney(Cents(25000))),
                    LeaderboardRecord("Bob", formatMoney(Cents(20000))),
                    LeaderboardRecord("Charlie", formatMoney(Cents(15000))),
                )
            )
        )
    }
}
