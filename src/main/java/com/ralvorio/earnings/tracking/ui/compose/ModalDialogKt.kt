/*
 * Shows a confirmation alert dialog built from an EarningsTrackingAlertDialogModal, wrapped in the
 * design-system theme and a themed surface. The dialog model's title, button labels and message
 * are each turned into text with the current Android context, then passed through rawData() into a
 * header, a footer of buttons and the modal body. The proceed button hands the same dialog model
 * back to the caller. The header's close icon, the second button and the modal's own dismiss
 * callback all call onDialogDismiss. The modal is always built with showing = true, so the caller
 * shows or hides it by composing or not composing this function.
 */
package com.ralvorio.earnings.tracking.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.earnings.tracking.ui.EarningTrackingDialogModal.EarningsTrackingAlertDialogModal

/**
 * The caller owns the dialog's visibility. It should stop composing this function when either
 * callback fires, because nothing here hides the modal by itself.
 */
@Composable
fun ModalDialog(
    dialogModal: EarningsTrackingAlertDialogModal,
    onDialogProceedClicked: (EarningsTrackingAlertDialogModal) -> Unit,
    onDialogDismiss: () -> Unit
) {
    // Each text field of the dialog model needs a Context for getString, so the context is read
    // once here and used by every label below.
    val context = LocalContext.current
    DS.DesignSystemTheme {
        themedSurface {
            Column(
                verticalArrangement = Arrangement.spacedBy(DS.spacing.gap.small),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This alert icon becomes the header's left icon, so it sits beside the title.
                val icon = DSIcon.Properties(icon = DSIcons.AlertsFeedback.alert)
                // The header is Standalone and holds the large title. Its right slot is an icon
                // button with the close glyph, tinted with the primary foreground colour, and it
                // dismisses the dialog without proceeding.
                val header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        label = dialogModal.title.getString(context).rawData()
                    ),
                    leftIcon = icon,
                    rightSlot = DSHeader.RightSlot.IconButton(
                        properties = DSIconButton.Properties(
                            icon = DSIcon.Properties(
                                icon = DSIcons.General.xClose,
                                tintColor = DS.colors.foreground.primary
                            )
                        ),
                        state = DSIconButton.State(),
                        onClick = onDialogDismiss
                    )
                )
                // Buttons appear in list order, stacked vertically and stretched to full width.
                // The proceed action comes first with the DangerSecondary style. The plain
                // Secondary button below it only dismisses.
                val footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = dialogModal.positiveButtonText.getString(context).rawData(),
                                    hierarchy = DSButton.Hierarchy.DangerSecondary
                                ),
                                state = DSButton.State(),
                                onClick = { onDialogProceedClicked(dialogModal) }
                            ),
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = dialogModal.negativeButtonText.getString(context).rawData(),
                                    hierarchy = DSButton.Hierarchy.Secondary
                                ),
                                state = DSButton.State(),
                                onClick = onDialogDismiss
                            )
                        ),
                        vertical = true,
                        stretched = true
                    )
                )
                // The tile carries only the header and the footer. The message is placed
                // separately, in the modal's content slot.
                val tileProperties = DSTile.Properties(
                    header = header,
                    footer = footer
                )
                // The message is shown as a description with no label. onDismiss goes to the same
                // callback as the close icon and the second button, so each way of dismissing is
                // handled the same.
                DS.Modal(
                    properties = DSModal.Properties(tileProperties = tileProperties),
                    state = DSModal.State(showing = true),
                    content = {
                        DS.ContentV2(
                            properties = DSContentV2.Properties(
                                label = null,
                                description = dialogModal.message.getString(context).rawData()
                            )
                        )
                    },
                    onDismiss = onDialogDismiss
                )
            }
        }
    }
}
