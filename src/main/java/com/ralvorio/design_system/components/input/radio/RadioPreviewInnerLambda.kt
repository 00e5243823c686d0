/*
 * Draws a vertical preview of six radios from three caller-held states: for each of the normal,
 * error and disabled states it shows the state as given, labelled Default, Error or Disabled, then
 * the same state forced to selected. The labels are set on the separate contentV2Properties
 * argument, while the selected rows get properties unchanged, so they show whatever content
 * properties already holds, or none. All six radios share one onClick, so the caller decides which
 * MutableState to update.
 */
package com.ralvorio.design_system.components.input.radio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.resources.stringDataOf
import com.ralvorio.design_system.theme.DS

@Composable
internal fun RadioPreviewInnerLambda(
    properties: DSRadio.Properties,
    contentV2Properties: DSContentV2.Properties,
    onClick: (DSBaseInputControl.State) -> Unit,
    normalState: MutableState<DSBaseInputControl.State>,
    errorState: MutableState<DSBaseInputControl.State>,
    disabledState: MutableState<DSBaseInputControl.State>,
) {
    // Rows are spaced by a fixed 5.dp rather than a DS.spacing value, so changes to theme spacing
    // do not move them.
    Column(verticalArrangement = Arrangement.spacedBy(5.dp)) {
        DS.Radio(
            state = normalState.value,
            modifier = Modifier,

            properties = properties.copy(
                contentV2Properties = contentV2Properties.copy(
                    label = stringDataOf("Default"),
                ),
            ),

            onClick = onClick,
        )
        // Reading normalState.value here ties this row to that holder, and selectedStateOf copies
        // the value with selectedStatus set to Selected, so the row is drawn selected whatever the
        // holder says; a tap on its content passes that selected copy to onClick.
        DS.Radio(
            state = selectedStateOf(normalState.value, DSBaseInputControl.SelectedStatus.Selected).value,
            modifier = Modifier,

            properties = properties,

            onClick = onClick,
        )
        DS.Radio(
            state = errorState.value,
            modifier = Modifier,

            properties = properties.copy(
                contentV2Properties = contentV2Properties.copy(
                    label = stringDataOf("Error"),
                ),
            ),

            onClick = onClick,
        )
        DS.Radio(
            state = selectedStateOf(errorState.value, DSBaseInputControl.SelectedStatus.Selected).value,
            modifier = Modifier,

            properties = properties,

            onClick = onClick,
        )
        DS.Radio(
            state = disabledState.value,
            modifier = Modifier,

            properties = properties.copy(
                contentV2Properties = contentV2Properties.copy(
                    label = stringDataOf("Disabled"),
                ),
            ),
            onClick = onClick,
        )
        DS.Radio(
            state = selectedStateOf(disabledState.value, DSBaseInputControl.SelectedStatus.Selected).value,
            modifier = Modifier,

            properties = properties,

            onClick = onClick,
        )
    }
}
