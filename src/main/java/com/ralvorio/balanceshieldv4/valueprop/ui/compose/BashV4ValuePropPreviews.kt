/*
 * Renders BashV4ValuePropContent in the Compose preview tool inside a themed surface, once with
 * its default state and once with a filled state, both with no-op click handlers.
 */
package com.ralvorio.balanceshieldv4.valueprop.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.balanceshieldv4.data.BashV4ValuePropUiState
import com.ralvorio.design_system.components.containers.themedSurface

@Preview
@Composable
private fun previewWithoutState() {
    themedSurface {
        // No state argument is passed, so this preview shows the default state that
        // BashV4ValuePropContent declares.
        BashV4ValuePropContent(
            onCloseClick = {},
            onActionClick = {}
        )
    }
}

@Preview
@Composable
private fun previewWithState() {
    themedSurface {
        // Each bullet point pairs display text with a second string. The last two values follow
        // the named isCashOutLinkEnrolled by position, so they fill the constructor parameters
        // after it in declared order.
        BashV4ValuePropContent(
            state = BashV4ValuePropUiState(
                header = "Stress less about your balance",
                description = "Get automatic coverage when it counts",
                bulletPoints = listOf(
                    "Auto-request $100 when balance runs low" to "transfer-out",
                    "Stay ahead with real-time alerts" to "bell-notification",
                    "Customize or turn off at any time" to "settings-dial-side"
                ),
                isCashOutLinkEnrolled = true,
                -1,
                2131232002
            ),
            onCloseClick = {},
            onActionClick = {}
        )
    }
}
