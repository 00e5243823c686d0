/*
 * Shows contentLayout in a full-size, centered Box for device previews. It passes the current
 * screen height, true, and a fixed MaxRevealViewState.Content built from two raw resource ids,
 * zero progress-style values, false, null and a list of preview strings.
 */
package com.ralvorio.maxes.maxreveal.v2.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.preview.DevicePreview
import com.ralvorio.maxes.maxreveal.MaxRevealViewState

/**
 * DevicePreview renders the private composable only in tooling, and MagicNumber is suppressed for
 * the literal ids and values below.
 */
@DevicePreview
@Composable
@Suppress("MagicNumber")
private fun MaxRevealV2Preview() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Screen height in dp for the first layout argument.
        val screenHeight = LocalConfiguration.current.screenHeightDp.dp
        // All arguments are positional, so their order must match the parameter lists of
        // contentLayout, Content and MaxRevealStringResources; the strings use literal \n for line
        // breaks.
        contentLayout(
            screenHeight,
            true,
            MaxRevealViewState.Content(
                // Raw animation resource ids
                2131886116,
                2131886119,
                0f,
                0L,
                false,
                null,
                MaxRevealViewState.MaxRevealStringResources(
                    "Let's see how much of your pay you can access",
                    "This is just the start\nof your journey",
                    "the start",
                    "As you use ExampleApp and we\nget to know you better",
                    "This amount is likely to grow,\nalong with your financial health",
                    "likely to grow",
                    "You can also boost\nit later by:",
                    "boost",
                    "Setting up Early Pay",
                    "Get paid up to 2 days earlier",
                    "Managing money with care",
                    "Use ExampleApp to Cash Out earnings in advance of your expenses",
                    "Tap to continue",
                    "Continue",
                ),
            ),
        )
    }
}
