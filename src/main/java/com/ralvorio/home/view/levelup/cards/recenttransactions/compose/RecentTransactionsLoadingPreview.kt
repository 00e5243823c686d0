/*
 * Shows the recent transactions loading state in the Compose preview, with no arguments.
 */
package com.ralvorio.home.view.levelup.cards.recenttransactions.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun RecentTransactionsPreview() {
    RecentTransactionsLoading()
}
