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
private fun RalvoRioSectionWithBalancePreview() {
    // This matches the zero-balance preview except that both amounts are 25000 cents and
    // showCashedOut is true. Only the amounts and the cashed-out flag differ.
    RalvoRioSection(
        cardAmount = 25000, // $250.00
        cashedOutAmount = 25000, // $250.00
        showCashedOut = true,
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
