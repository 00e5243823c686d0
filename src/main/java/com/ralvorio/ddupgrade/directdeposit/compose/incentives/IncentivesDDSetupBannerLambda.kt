/*
 * Previews the banner with a remembered sample click handler passed as a bound invoke reference.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.incentives

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun IncentivesDDSetupBannerSample() =
    IncentivesDDSetupBanner(
        onClick = remember { IncentivesComposableSingletonLambda(1) }::invoke,
    )
