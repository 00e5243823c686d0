package com.ralvorio.home.view.levelup.cards.recenttransactions.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun RecentTransactionsPreview() {
    // The same empty state for a user who has not opted out.
    RecentTransactionsEmptyState(
        body = 2131955911,
        isUserOptOut = false,
        onActivityTileClick = {},
        modifier = Modifier,
    )
}
