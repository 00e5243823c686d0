/*
 * Reproduces the non-loading layout of PayrollEarlyPayUpsellScreen from a given state without a
 * view model, passing no-op callbacks so that taps do nothing.
 */
package com.ralvorio.ddupgrade.payroll.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ralvorio.ddupgrade.payroll.PayrollEarlyPayUpsellViewState
import com.ralvorio.design_system.theme.DS

@Composable
internal fun PayrollEarlyPayUpsellScreenPreviewContent(
    state: PayrollEarlyPayUpsellViewState
) {
    Column(modifier = Modifier.background(Color.White)) {
        Box(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            Content(state = state, onEvent = {})
        }
        // The real screen pads the button bar by gap.xl on every side, while this preview uses
        // gap.xl horizontally and gap.large vertically, so the two layouts can differ in spacing.
        Box(
            modifier = Modifier.padding(
                horizontal = DS.spacing.gap.xl,
                vertical = DS.spacing.gap.large,
            )
        ) {
            ActionButtons(onEvent = {})
        }
    }
}
