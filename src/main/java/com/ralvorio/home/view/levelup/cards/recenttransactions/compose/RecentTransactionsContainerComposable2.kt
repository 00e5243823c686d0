package com.ralvorio.home.view.levelup.cards.recenttransactions.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun RecentTransactionsPreview() {
    // With hasError set to true, this previews the error variant; onRetry does nothing here.
    RecentTransactionsEmptyState(
        titleRes = 2131955911,
        modifier = Modifier,
        hasError = true,
        onRetry = {},
    )
}
