/*
 * Holds a page-header label for the balance shield settings screen and a private function that
 * renders BalanceShieldCompose with fixed sample settings. The header label carries a test tag so
 * UI tests can find the title text.
 */
package com.ralvorio.balanceshieldV2.compose

import com.ralvorio.balanceshield.R

import com.ralvorio.design_system.components.shared.label.Label
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.balanceshield.data.BalanceShieldSettings
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.data.base.models.LsPassPromoCardStyle.Companion.ThemedSurface

// Page header content; the label is drawn on the DS object, not the scope receiver.
private val pageHeaderLabel: @Composable DS.() -> Unit = {
    DS.Label(
        properties = DSLabel.Properties(stringData(R.string.shield_title)),
        testTags = DSLabel.TestTags("BalanceShieldSettingScreen-BalanceAlertTitleText"),
    )
}

@Suppress("unused")
@Composable
private fun surfacePreview() {
    // ThemedSurface comes from the home module's promo card style companion and fills all the
    // space it is given, so the screen renders as a full page.
    ThemedSurface(modifier = Modifier.fillMaxSize()) {
        // BalanceShieldSettings is built with positional arguments: two false flags, four Int
        // values of 213 and a description string. Reordering its Int parameters would still
        // compile but shift these values, and onSelectTransferDate ignores both of its arguments.
        BalanceShieldCompose(
            onPauseClick = {},
            onFrequencyChange = {},
            onFundingSourceChange = {},
            balanceShieldSettings =
                BalanceShieldSettings(
                    false,
                    false,
                    213,
                    213,
                    213,
                    213,
                    "We’ll automatically transfer $100 to your Chase *1234 account " +
                        "if your balance drops below $100. Starting on Dec 1, 2023, a $3.99 Lightning Speed fee will apply.",
                ),
            onLearnMoreClick = {},
            onSelectTransferDate = { _, _ -> },
            onSelectAmount = {},
        )
    }
}
