/*
 * Lays out the modal body as a full-width, horizontally centred column with the title above the
 * button group, separated by the design system's section gap. onEvent is passed unchanged to the
 * buttons.
 */
package com.ralvorio.savingsv2.viewjar.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.theme.DS

@Composable
fun CloseJarConfirmationModalContent(
    onEvent: (Any) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(DS.spacing.gap.section),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.fillMaxWidth(),
    ) {
        // Declaration order sets the layout: the title comes first so it sits above the actions.
        CloseJarConfirmationModalTitle()
        CloseJarConfirmationModalButtons(
            onEvent = onEvent,
        )
    }
}
