/*
 * Renders StickyCtaLayout with the checkbox unchecked, the button disabled, a fixed CTA after
 * empty content, and events ignored.
 */
package com.ralvorio.card.screens.termsandconditions.compose.components.cta

import androidx.compose.runtime.Composable

@Composable
internal fun CtaSelectorContent() {
    StickyCtaLayout(
        isChecked = false,
        isEnabled = false,
        sticky = false,
        onInteractionEvent = { },
        mainContent = { },
    )
}
