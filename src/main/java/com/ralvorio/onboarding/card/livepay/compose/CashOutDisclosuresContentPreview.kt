/*
 * Preview that renders CashOutDisclosuresContent with a handler that drops every interaction
 * event.
 */
package com.ralvorio.onboarding.card.livepay.compose

import androidx.compose.runtime.Composable

internal val CashOutDisclosuresContentPreview: @Composable () -> Unit = {
    CashOutDisclosuresContent(
        onInteractionEvent = {},
    )
}
