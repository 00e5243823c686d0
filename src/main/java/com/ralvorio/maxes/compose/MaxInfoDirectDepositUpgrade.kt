package com.ralvorio.maxes.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralvorio.maxes.R

object MaxInfoDirectDepositUpgrade {
    @Composable
    fun renderDirectDepositUpgrade() {
        // The title is passed as a resource id, the other texts are resolved here
        val title = R.string.max_info_update_your_dd_title_one
        // stringResource reads the current configuration, so these texts follow locale changes on
        // recomposition.
        val content = stringResource(R.string.max_info_update_your_dd_details)
        val cta = stringResource(R.string.max_info_update_your_dd_start_upgrade_cta)

        // funnelScreen is a fixed sample value and both callbacks are no-ops, so the upgrade
        // action does nothing.
        DirectDepositUpgradeView(
            funnelScreen = 0,
            title = title,
            details = content,
            cta = cta,
            startUpgrade = { },
            clear = { }
        )
    }
}
