package com.ralvorio.unifiedpayrouter.dashboard.compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kmp.unifiedpayrouter.model.RalvoRioCardState
import com.ralvorio.kmp.unifiedpayrouter.model.RalvoRioCardUiProperties

@Preview
@Composable
private fun RalvoRioSectionPreview() {
    // This covers the zero-balance case with the cashed-out amount hidden and a NotEnrolled card. The toggle is
    // shown and enabled, and the card is clickable. Events go to an empty handler.
    RalvoRioSection(
        cardAmount = 0,
        cashedOutAmount = 0,
        showCashedOut = false,
        ralvorioCardState = RalvoRioCardState.NotEnrolled,
        properties = RalvoRioCardUiProperties.Empty(
            isCardClickable = true,
            isToggleDisabled = false,
            showToggle = true,
        ),
        onEvent = {},
        modifier = Modifier.padding(horizontal = DS.spacing.inset.medium),
    )
}
