/*
 * Shows a confirmation dialog for earnings tracking, built from the design-system modal, tile,
 * header, button group and content components. The title, button labels and message all come from
 * the passed EarningsTrackingConfirmationDialogModal. Only the primary button calls
 * onDialogProceedClicked, and it hands back that same model. The close icon and the secondary
 * button both call onDialogDismiss, which is also passed to DS.Modal as its last argument. The
 * modal state is fixed at showing = true, so the dialog stays visible for as long as the caller
 * keeps composing this function.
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
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.earnings.tracking.ui.EarningTrackingDialogModal

/**
 * The proceed callback receives the exact dialogModal that was rendered. This lets one handler
 * serve several kinds of confirmation by inspecting the model it gets back. The dismiss callback
 * takes no arguments, so every way of closing the dialog looks the same to the caller.
 */
@Composable
internal fun ModalDialogConfirmation(
    dialogModal: EarningTrackingDialogModal.EarningsTrackingConfirmationDialogModal,
    onDialogProceedClicked: (EarningTrackingDialogModal.EarningsTrackingConfirmationDialogModal) -> Unit,
    onDialogDismiss: () -> Unit,
) {
    // The context is read once from the composition and used to resolve the title and both button
    // labels through getString(context). The message is turned into text with annotatedData() and
    // does not use this context.
    val context = LocalContext.current
    // The DS.spacing and DS.colors values used below are read inside this theme block.
    DS.DesignSystemTheme {
        // The column is wrapped in themedSurface and does not set a background of its own.
        themedSurface {
            // The modal is the only child of this column, so the large vertical spacing and start
            // alignment only matter if more children are added next to it.
            Column(
                verticalArrangement = Arrangement.spacedBy(DS.spacing.large),
                horizontalAlignment = Alignment.Start,
            ) {
                // The header is standalone, with a large title on the left and a close icon button
                // on the right. The footer is a vertical, stretched button group listing the
                // primary proceed button first and the secondary dismiss button second, so proceed
                // is drawn on top. DSModal.State is built with showing = true on every
                // recomposition, so closing the dialog depends on the caller removing this
                // composable. The message is rendered as the modal body through ContentV2, while
                // the header uses the older DSContent properties.
                DS.Modal(
                    DSModal.Properties(
                        tileProperties =
                            DSTile.Properties(
                                header =
                                    DSHeader.Properties(
                                        context = DSHeader.Context.Standalone,
                                        content =
                                            DSContent.Properties(
                                                label = dialogModal.title.getString(context).rawData(),
                                                size = DSContent.Size.Large,
                                            ),
                                        rightSlot =
                                            DSHeader.RightSlot.IconButton(
                                                properties =
                                                    DSIconButton.Properties(
                                                        icon =
                                                            DSIcon.Properties(
                                                                icon = DSIcons.General.xClose,
                                                                tintColor = DS.colors.foreground.primary,
                                                            ),
                                                    ),
                                                state = DSIconButton.State(),
                                                onClick = onDialogDismiss,
                                            ),
                                    ),
                                footer =
                                    DSTile.Footer(
                                        properties =
                                            DSButtonGroup.Properties(
                                                buttons =
                                                    listOf(
                                                        DSButtonGroup.Button(
                                                            properties =
                                                                DSButton.Properties(
                                                                    label = dialogModal.positiveButtonText.getString(context).rawData(),
                                                                    hierarchy = DSButton.Hierarchy.Primary,
                                                                ),
                                                            state = DSButton.State(),
                                                            onClick = { onDialogProceedClicked(dialogModal) },
                                                        ),
                                                        DSButtonGroup.Button(
                                                            properties =
                                                                DSButton.Properties(
                                                                    label = dialogModal.negativeButtonText.getString(context).rawData(),
                                                                    hierarchy = DSButton.Hierarchy.Secondary,
                                                                ),
                                                            state = DSButton.State(),
                                                            onClick = onDialogDismiss,
                                                        ),
                                                    ),
                                                vertical = true,
                                                stretched = true,
                                            ),
                                    ),
                            ),
                    ),
                    DSModal.State(showing = true),
                    content = {
                        DS.ContentV2(
                            DSContentV2.Properties(
                                label = dialogModal.message.annotatedData(),
                            ),
                        )
                    },
                    onDialogDismiss,
                )
            }
        }
    }
}
