/*
 * Previews FilterPill in a centered column with a fixed label and an empty click callback, so the
 * preview shows layout and styling only.
 */
package com.ralvorio.accountactivity.screens.filter.views.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview of a single filter pill.
 */
@Preview
@Composable
private fun RalvorioFilterPillContent() {
  Column(
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    FilterPill(text = "All transactions", onClick = {})
  }
}
