package com.ralvorio.home.view.levelup.cards.recenttransactions.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun RecentTransactionsPreview() {
    // The same empty state with hasError set to false, the variant without an error.
    RecentTransactionsEmptyState(
        titleRes = 2131955911,
        modifier = Modifier,
        hasError = false,
        onRetry = {},
    )
}
