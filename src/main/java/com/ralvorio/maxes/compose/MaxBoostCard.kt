/*
 * Renders a Material card showing the max boost amount under a fixed resource title; unlike the
 * daily card, it fills the width by default.
 */
package com.ralvorio.maxes.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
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
 * Card with the max boost amount.
 */
@Composable
fun MaxBoostCard(
    maxAmount: String,
    modifier: Modifier = Modifier.fillMaxWidth(),
) {
    // A caller that passes its own modifier drops the fillMaxWidth default, so it must add full
    // width itself if it still wants it.
    Card(modifier = modifier) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = stringResource(R.string.max_boost_card_title), style = MaterialTheme.typography.subtitle1)
            Text(text = maxAmount, style = MaterialTheme.typography.h5)
        }
    }
}
