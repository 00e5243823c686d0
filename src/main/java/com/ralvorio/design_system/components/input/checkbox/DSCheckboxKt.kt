package com.ralvorio.design_system.components.input.checkbox

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.input.base.rememberInputControlState
import com.ralvorio.design_system.theme.DS

/**
 * Object state holder for the Checkbox input control component.
 *
 * @param state base state for the checkbox, see [DSBaseInputControl.State]
 * @return State for the DSCheckbox control.
 */
@Composable
public fun DS.checkboxState(
    state: DSBaseInputControl.State = DSBaseInputControl.State(),
): State<DSBaseInputControl.State> = rememberInputControlState(state = state)
