/*
 * Returns a callback that redraws the threshold alert tiles using only the captured flags, with
 * bit 1 always set, so 1 stays 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.home.view.levelup.cards.livepay.waitlist.debug

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.earnings.info.data.EarningsRepository

internal fun renderThresholdAlertTiles(changed: Int): (Composer, Int) -> Unit =
    { composer, _ ->
        EarningsRepository.ThresholdAlertTilesSection(composer, updateChangedFlags(changed or 1))
    }
