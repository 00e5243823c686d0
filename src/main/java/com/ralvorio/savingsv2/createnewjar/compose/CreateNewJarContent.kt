/*
 * Builds the whole create-jar page by stacking a back-enabled header over the body, with the
 * footer placed on top of that stack at the bottom. All three pieces share the same onEvent, so
 * every user action reaches the caller through one handler.
 */
package com.ralvorio.savingsv2.createnewjar.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savingsv2.common.compose.SavingsV2PageHeader
import com.ralvorio.savingsv2.createnewjar.CreateNewJarInteractionEvent

@Composable
internal fun CreateNewJarContent(
    model: CreateNewJarModel,
    onEvent: (CreateNewJarInteractionEvent) -> Unit,
) {
    // The bottom padding on the outer box applies to both the column and the footer, lifting each
    // off the bottom edge.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = DS.spacing.vertical.section),
    ) {
        Column {
            SavingsV2PageHeader(
                onBack = { onEvent(CreateNewJarInteractionEvent.ClosePageRequested) },
            )
            // Weight 1 lets the body take all height left under the header.
            CreateNewJarBody(
                model = model,
                onEvent = onEvent,
                modifier = Modifier.weight(1f),
            )
        }
        // The footer is drawn over the bottom of the column.
        CreateNewJarFooter(
            model = model,
            onEvent = onEvent,
            modifier = Modifier.align(Alignment.BottomCenter),
        )
    }
}
