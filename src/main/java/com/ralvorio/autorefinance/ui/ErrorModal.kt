/*
 * Renders a design-system modal that reports an error, driven by an ErrorModalState and one
 * callback. The state's showing flag decides whether the modal is displayed. Its errorType picks
 * the body text: a fixed string resource for Generic, or the server-supplied message shown as is
 * for ServerError. The same onBackPressed callback serves both the OK button and modal dismissal.
 * The modal does not hide itself, so the caller must update the state, for example by setting
 * showing to false.
 */
package com.ralvorio.autorefinance.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.autorefinance.ErrorModalState
import com.ralvorio.autorefinance.R
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

@Composable
internal fun ErrorModal(
    state: ErrorModalState,
    onBackPressed: () -> Unit,
) {
    // The footer is a button group with a single large OK button, laid out vertically with
    // stretched set, so tapping OK and dismissing the modal run the same callback.
    DS.Modal(
        properties = DSModal.Properties(
            tileProperties = DSTile.Properties(
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(
                        buttons = listOf(
                            DSButtonGroup.Button(
                                properties = DSButton.Properties(
                                    label = resourceData(R.string.ok),
                                    size = DSButton.Size.Large,
                                ),
                                state = DSButton.State(),
                                onClick = onBackPressed,
                            ),
                        ),
                        vertical = true,
                        stretched = true,
                    ),
                ),
            ),
        ),
        state = DSModal.State(showing = state.showing),
        content = {
            Column {
                // The title fills only the label slot and uses the same "something went wrong"
                // string for every error type.
                DS.renderContent(
                    properties = DSContent.Properties(
                        size = DSContent.Size.XL,
                        label = resourceData(R.string.somethingWentWrong),
                    ),
                )
                // The gap between title and description comes from the design system's stack item
                // spacing token rather than a fixed size.
                Spacer(modifier = Modifier.height(DS.spacing.stack.itemSpacing))
                DS.renderContent(
                    properties = DSContent.Properties(
                        size = DSContent.Size.XL,
                        description = when (val errorType = state.errorType) {
                            // Binding errorType to a val lets the `is` branch smart-cast and read
                            // message. Because this when is used as an expression over a sealed
                            // type, adding a new ErrorType subtype stops compilation here until it
                            // is handled.
                            ErrorModalState.ErrorType.Generic -> resourceData(R.string.secureYourAutoRefinanceErrorMessageGeneric)
                            is ErrorModalState.ErrorType.ServerError -> rawData(errorType.message)
                        },
                    ),
                )
            }
        },
        onDismiss = onBackPressed,
    )
}
