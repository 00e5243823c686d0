/*
 * Shows an error dialog built from design-system parts: a fixed header, a description picked by
 * error type, and one large OK button. Whether it shows comes from state.showing. This composable
 * keeps no state of its own, so hiding it is up to the caller. Both the OK button and dismissing
 * the modal call onBackPressed.
 */
package com.ralvorio.carinsurance.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import com.ralvorio.carinsurance.R
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

@Composable
fun ErrorModal(
    state: ErrorModalState,
    onBackPressed: () -> Unit,
) {
    // The footer has a single button. Tapping OK runs the same onBackPressed as dismissal, so both
    // ways out act alike.
    val buttons = listOf(
        DSButtonGroup.Button(
            properties = DSButton.Properties(
                label = resourceData(R.string.app_general_ui_ok),
                size = DSButton.Size.Large
            ),
            state = DSButton.State(),
            onClick = onBackPressed
        )
    )
    DS.Modal(properties = DSModal.Properties(
            tileProperties = DSTile.Properties(
                footer = DSTile.Footer(
                    properties = DSButtonGroup.Properties(buttons, true, true)
                )
            )
        ),
        state = DSModal.State(state.showing),
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Working inside DS brings renderContent and the theme's spacing values into scope
                // for the content below.
                with(DS) {
                    renderContent(
                        properties = DSContent.Properties(
                            size = DSContent.Size.XL,
                            label = resourceData(R.string.app_error_modal_header),
                        )
                    )

                    // The theme's vertical item spacing keeps the gap between header and
                    // description the same as in other design-system layouts.
                    Spacer(modifier = Modifier.height(spacing.vertical.itemSpacing))

                    // Generic shows a fixed localized string, while ServerError shows its message
                    // text unchanged. The when has no else branch, so a new ErrorType subtype will
                    // not compile until it is handled here.
                    val description = when (val errorType = state.errorType) {
                        ErrorModalState.ErrorType.Generic -> resourceData(R.string.app_error_modal_generic_error)
                        is ErrorModalState.ErrorType.ServerError -> rawData(errorType.message)
                    }
                    // Uses the same XL size as the header but fills description instead of label,
                    // so the two blocks are styled differently.
                    renderContent(
                        properties = DSContent.Properties(
                            size = DSContent.Size.XL,
                            description = description,
                        )
                    )
                }
            }
        },
        onDismiss = onBackPressed,
    )
}
