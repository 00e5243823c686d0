package com.ralvorio.recurringbills.valueprop.compose

import androidx.compose.runtime.Composable
import com.ralvorio.recurringbills.valueprop.RecurringBillsValuePropUIState

@Composable
internal fun RecurringBillsValuePropPreviewContent() {
    // Sample state with literal copy. initialUrl is empty and both callbacks are no-ops, so
    // taps in the preview do nothing.
    RecurringBillsValuePropContent(
        RecurringBillsValuePropUIState(
            title = "Try out Bill Reminders",
            subtitle = "Be among the first to test it out",
            description = "Here’s how it works",
            stepTexts = listOf(
                "Add your housing and car payments",
                "Select other bills linked to your Brightpay card",
                "Turn on notifications for any bills you add"
            ),
            ctaText = "Get started",
            initialUrl = "",
        ),
        {},
        {},
    )
}
