package com.ralvorio.recurringbills.valueprop.compose

import androidx.compose.runtime.Composable
import com.ralvorio.recurringbills.valueprop.RecurringBillsValuePropUIState

@Composable
internal fun RecurringBillsValuePropPreviewContent() {
    // Sample state with literal copy. supportAction is empty and both callbacks are no-ops, so
    // taps in the preview do nothing.
    RecurringBillsValuePropContent(
        RecurringBillsValuePropUIState(
            screenTitle = "Try out Bill Reminders",
            heading = "Be among the first to test it out",
            subHeading = "Here’s how it works",
            benefits = listOf(
                "Add your housing and car payments",
                "Select other bills linked to your Brightpay card",
                "Turn on notifications for any bills you add"
            ),
            primaryAction = "Get started",
            supportAction = "",
        ),
        {},
        {},
    )
}
