/*
 * Shows a success modal for earnings tracking inside the design system theme, built from the
 * dialog model's image, title and description, with one stretched primary button. The button and
 * any other dismissal of the modal both call onDialogDismiss, so the caller decides when the
 * dialog goes away.
 */
package com.ralvorio.earnings.tracking.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

@Composable
fun SuccessModalDialog(
    dialogModal: EarningTrackingDialogModal.EarningsTrackingSuccessDialogModal,
    onDialogDismiss: () -> Unit,
) {
    // The context is read at this level so the title and description can be turned into strings
    // inside the content lambda during composition.
    val context = LocalContext.current
    // Everything is nested in the design system theme and its themed surface so the spacing and
    // components below resolve against that theme.
    DS.DesignSystemTheme {
        themedSurface {
            // The column centres its content horizontally and uses the theme's item spacing,
            // though it holds only the modal.
            Column(
                verticalArrangement = Arrangement.spacedBy(DS.spacing.column.itemSpacing),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Showing is fixed to true, so the modal is visible whenever this composable is
                // composed, and hiding it means the caller stops composing it after
                // onDialogDismiss. The button label comes from a design system string resource,
                // while the title and description are passed as raw text already resolved with the
                // context.
                DS.Modal(
                    properties = DSModal.Properties(
                        tileProperties = DSTile.Properties(
                            footer = DSTile.Footer(
                                properties = DSButtonGroup.Properties(
                                    buttons = listOf(
                                        DSButtonGroup.Button(
                                            properties = DSButton.Properties(
                                                label = resourceData(com.ralvorio.design_system.R.string.modal_button_got_it),
                                                hierarchy = DSButton.Hierarchy.Primary,
                                            ),
                                            state = DSButton.State(),
                                            onClick = { onDialogDismiss() },
                                        ),
                                    ),
                                    stretched = true,
                                ),
                            ),
                        ),
                        image = dialogModal.imageData,
                        isImageBackgroundEnabled = true,
                    ),
                    state = DSModal.State(showing = true),
                    content = {
                        DS.ContentV2(
                            properties = DSContentV2.Properties(
                                label = rawData(dialogModal.title.getString(context)),
                                description = rawData(dialogModal.description.getString(context)),
                            ),
                        )
                    },
                    onDismiss = { onDialogDismiss() },
                )
            }
        }
    }
}
