/*
 * Delegates entirely to ThresholdAlertTilesSection on EarningsRepository and adds no layout or
 * state.
 */
package com.ralvorio.home.view.levelup.cards.livepay.waitlist.debug

import androidx.compose.runtime.Composable
import com.ralvorio.earnings.info.data.EarningsRepository

@Composable
fun composeThresholdAlertTiles() {
    EarningsRepository.ThresholdAlertTilesSection()
}
