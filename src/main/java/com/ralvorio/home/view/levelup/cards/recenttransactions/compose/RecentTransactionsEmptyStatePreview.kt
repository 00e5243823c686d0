package com.ralvorio.home.view.levelup.cards.recenttransactions.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun RecentTransactionsPreview() {
    // The opted-out variant of the empty state; the see-all tap does nothing here.
    RecentTransactionsEmptyState(
        body = 2131955911,
        isUserOptOut = true,
        onActivityTileClick = {},
        modifier = Modifier,
    )
}
