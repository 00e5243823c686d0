/*
 * Lays out a column of nine preview checkboxes, 5dp apart, in three groups built from the default,
 * error and disabled states. Each group shows its state as given, then with the status forced to
 * Indeterminate, then forced to Selected. All nine rows share one onClick, so a tap on any row
 * reports to the same callback. Forced rows go through checkboxStateFor, which copies the given
 * state with the new status and hands it to DS.checkboxState.
 */
package com.ralvorio.design_system.components.input.checkbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * Rows that override content copy and edit contentProperties, while the other rows take their
 * content from properties.contentProperties. The three State holders are read through .value
 * during Content, so a change to one recomposes the rows that read it.
 */
internal class CheckboxPreviewContent(
    private val properties: DSCheckbox.Properties,
    private val contentProperties: DSContent.Properties,
    private val onClick: (Boolean) -> Unit,
    private val defaultState: State<DSBaseInputControl.State>,
    private val errorState: State<DSBaseInputControl.State>,
    private val disabledState: State<DSBaseInputControl.State>,
) {
    /**
     * with(DS) gives the DS receiver that the Checkbox extension needs, so it can be called
     * without a prefix.
     */
    @Composable
    fun Content() = with(DS) {
        // Everything is centred horizontally, so rows of different widths line up on a shared
        // centre.
        Column(
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // default state
            Checkbox(
                properties = properties.withContentProperties(
                    contentProperties.copy(
                        label = "Default".rawData,
                    ),
                ),
                state = defaultState.value,
                onClick = onClick,
            )

            // Copies contentProperties with a description added, keeping its label, and shows the
            // Indeterminate status. A tap calls onClick(true), because Indeterminate is not
            // Selected.
            Checkbox(
                properties = properties
                    .withContentProperties(
                        contentProperties.copy(
                            description = "Description".rawData,
                        ),
                    ),
                state = checkboxStateFor(
                    state = defaultState.value,
                    status = DSBaseInputControl.SelectedStatus.Indeterminate,
                ).value,
                onClick = onClick,
            )
            // Passes properties unchanged, so the content shown comes from
            // properties.contentProperties rather than from the contentProperties parameter.
            Checkbox(
                properties = properties,
                state = checkboxStateFor(
                    state = defaultState.value,
                    status = DSBaseInputControl.SelectedStatus.Selected,
                ).value,
                onClick = onClick,
            )

            // error state
            Checkbox(
                properties = properties.withContentProperties(
                    contentProperties.copy(
                        label = "Error".rawData,
                    ),
                ),
                state = errorState.value,
                onClick = onClick,
            )
            // Keeps every other field of errorState and only swaps the selected status to
            // Indeterminate.
            Checkbox(
                properties = properties,
                state = checkboxStateFor(
                    state = errorState.value,
                    status = DSBaseInputControl.SelectedStatus.Indeterminate,
                ).value,
                onClick = onClick,
            )
            // A tap on this Selected row calls onClick(false), the opposite of the status shown.
            Checkbox(
                properties = properties,
                state = checkboxStateFor(
                    state = errorState.value,
                    status = DSBaseInputControl.SelectedStatus.Selected,
                ).value,
                onClick = onClick,
            )

            // disabled state
            Checkbox(
                properties = properties.withContentProperties(
                    contentProperties.copy(
                        label = "Disabled".rawData,
                    ),
                ),
                state = disabledState.value,
                onClick = onClick,
            )
            // When disabledState has enabled set to false, Checkbox tints this row's content with
            // the disabled foreground colour.
            Checkbox(
                properties = properties,
                state = checkboxStateFor(
                    state = disabledState.value,
                    status = DSBaseInputControl.SelectedStatus.Indeterminate,
                ).value,
                onClick = onClick,
            )
            // Last row: disabledState with the status forced to Selected.
            Checkbox(
                properties = properties,
                state = checkboxStateFor(
                    state = disabledState.value,
                    status = DSBaseInputControl.SelectedStatus.Selected,
                ).value,
                onClick = onClick,
            )
        }
    }
}
