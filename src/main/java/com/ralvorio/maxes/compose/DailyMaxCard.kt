/*
 * Renders a Material card showing the daily max, with a fixed title from string resources stacked
 * above the amount the caller passes in.
 */
package com.ralvorio.maxes.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvorio.maxes.R

/**
 * Card with the daily max amount.
 */
@Composable
fun DailyMaxCard(
    modifier: Modifier = Modifier,
    maxAmount: String,
) {
    Card(modifier = modifier) {
        // The 16dp padding sits on the inner column, so the caller's modifier sizes the card
        // itself while the text stays inset.
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = stringResource(R.string.daily_max_card_title), style = MaterialTheme.typography.subtitle1)
            Text(text = maxAmount, style = MaterialTheme.typography.h5)
        }
    }
}
