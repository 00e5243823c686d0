/*
 * Shows an error dialog with a fixed heading, the caller's error description and a full-width
 * Retry button. The dialog is shown whenever this composable is composed, so the caller shows or
 * hides it by including or leaving out the call. The dismissable flag only controls whether a back
 * press or a tap outside may close it. Those close requests go to onDismissRequest, which does
 * nothing by default.
 */
package com.ralvorio.savingsv2.common.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

@Composable
fun SavingsV2ErrorModal(
    errorDescription: String,
    onRetryClick: () -> Unit,
    dismissable: Boolean = true,
    onDismissRequest: () -> Unit = {}
) {
    DS.Modal(
        properties = DSModal.Properties(
            tileProperties = DSTile.Properties(),
            dialogProps = DialogProperties(
                dismissOnBackPress = dismissable,
                dismissOnClickOutside = dismissable,
            ),
        ),
        state = DSModal.State(showing = true),
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(DS.spacing.gap.xLarge),
            ) {
                DS.Label(
                    properties = DSLabel.Properties(
                        stringData = "Something went wrong!".rawData(),
                        typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.XL),
                    ),
                )
                DS.ContentV2(
                    properties = DSContentV2.Properties(
                        label = errorDescription.rawData(),
                    ),
                )
                // align centers the button in the Column, and fillMaxWidth then stretches it to
                // the full width. Retry only calls onRetryClick, so the dialog stays up until the
                // caller removes it.
                DS.Button(
                    properties = DSButton.Properties(
                        label = "Retry".rawData(),
                    ),
                    state = DSButton.State(),
                    modifier = Modifier.align(Alignment.CenterHorizontally).fillMaxWidth(),
                    onClick = onRetryClick,
                )
            }
        },
        onDismiss = onDismissRequest,
    )
}
