package com.ralvorio.ddupgrade.directdeposit.compose.incentives

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Sample with a remembered handler of kind 1.
 */
@Composable
internal fun IncentivesDDSetupBannerSample() =
    IncentivesDDSetupBanner(
        onEvent = remember { IncentivesComposableSingletonLambda(1) },
    )
