/*
 * Lays out a preview gallery of the checkbox, circle check and radio variants in a themed surface,
 * one labelled group per type with five rows each. Within a group, the first and last rows use the
 * fixed state argument, and the middle three read stateHolder.value, so only those follow changes
 * to the holder. Every row passes the same onClick, which receives the state that row was drawn
 * with.
 */
package com.ralvorio.design_system.components.input.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS

/**
 * Example: if stateHolder holds enabled = false, the error rows still look disabled, because
 * DS.BaseInputControl ranks Disabled above Error.
 */
@Composable
internal fun BaseInputControlPreviewLambda(
    checkboxProperties: DSBaseInputControl.Properties,
    state: DSBaseInputControl.State,
    onClick: (DSBaseInputControl.State) -> Unit,
    circleCheckProperties: DSBaseInputControl.Properties,
    radioProperties: DSBaseInputControl.Properties,
    stateHolder: MutableState<DSBaseInputControl.State>
) {
    themedSurface {
        Column(verticalArrangement = Arrangement.spacedBy(5.dp)) {
            Text(text = "Checkbox")
            // Base row: the given properties and state unchanged.
            DS.BaseInputControl(properties = checkboxProperties, state = state, tags = null, onClick = onClick)
            // The middle rows each vary one thing: small size, error shown, and disabled at large
            // size.
            DS.BaseInputControl(properties = checkboxProperties.copy(size = DSBaseInputControl.Size.Small), state = stateHolder.value, tags = null, onClick = onClick)
            DS.BaseInputControl(properties = checkboxProperties, state = stateHolder.value.copy(showError = true), tags = null, onClick = onClick)
            DS.BaseInputControl(properties = checkboxProperties.copy(size = DSBaseInputControl.Size.Large), state = stateHolder.value.copy(enabled = false), tags = null, onClick = onClick)
            // forcePressedState = false means only real presses give this row the pressed look.
            DS.BaseInputControl(properties = checkboxProperties.copy(size = DSBaseInputControl.Size.Large), state = state.copy(forcePressedState = false), tags = null, onClick = onClick)
            Text(text = "CircleCheck")
            DS.BaseInputControl(properties = circleCheckProperties, state = state, tags = null, onClick = onClick)
            DS.BaseInputControl(properties = circleCheckProperties.copy(size = DSBaseInputControl.Size.Small), state = stateHolder.value, tags = null, onClick = onClick)
            DS.BaseInputControl(properties = circleCheckProperties, state = stateHolder.value.copy(showError = true), tags = null, onClick = onClick)
            DS.BaseInputControl(properties = circleCheckProperties.copy(size = DSBaseInputControl.Size.Large), state = stateHolder.value.copy(enabled = false), tags = null, onClick = onClick)
            DS.BaseInputControl(properties = circleCheckProperties.copy(size = DSBaseInputControl.Size.Large), state = state.copy(forcePressedState = false), tags = null, onClick = onClick)
            Text(text = "Radio")
            // Radio rows keep radioProperties unchanged, so unlike the other groups their size
            // does not vary.
            DS.BaseInputControl(properties = radioProperties, state = state, tags = null, onClick = onClick)
            DS.BaseInputControl(properties = radioProperties, state = stateHolder.value, tags = null, onClick = onClick)
            DS.BaseInputControl(properties = radioProperties, state = stateHolder.value.copy(showError = true), tags = null, onClick = onClick)
            DS.BaseInputControl(properties = radioProperties, state = stateHolder.value.copy(enabled = false), tags = null, onClick = onClick)
            DS.BaseInputControl(properties = radioProperties, state = state.copy(forcePressedState = false), tags = null, onClick = onClick)
        }
    }
}
