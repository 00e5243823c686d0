/*
 * Android Studio preview of EarningsOverviewSection wrapped in themedSurface, fed with
 * cashoutStateForPreviews and a no-op event handler, so any interaction in the preview does
 * nothing.
 */
package com.ralvorio.earlypay.earlypayaccountactivity.compose

import com.ralvorio.earlypay.earlypayaccountactivity.event.EarlyPayAccountActivityInteractionEvent

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.design_system.components.containers.themedSurface

@Preview(showBackground = true)
@Composable
private fun EarlyPayAccountActivityEarningsOverviewSectionPreview() {
    themedSurface {
        EarningsOverviewSection(
            state = cashoutStateForPreviews,
            onInteractionEvent = {},
        )
    }
}
