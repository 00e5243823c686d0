/*
 * Renders a phone number input on top of the shared base input field. The phone field's own size
 * is mapped onto the base field's size and the icon's size, and the base field gets a fixed label,
 * a placeholder, a phone keyboard and a visual transformation. Text is not stored here: each
 * accepted edit is sent back through onStateChanged as a copy of the passed state, so the caller
 * must pass the new state back in before the field changes. Edits longer than maxLength are
 * dropped, which leaves the field showing its previous text.
 */
package com.ralvorio.design_system.components.input.phone_number

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.input.base.BaseInputField
import com.ralvorio.design_system.components.input.base.DSBaseInputField
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * Shows the phone icon at the icon size that matches the field size; each of the four field sizes
 * maps to the icon size of the same name.
 */
@Composable
internal fun PhoneNumberIcon(properties: DSPhoneNumberInputField.Properties) {
    with(properties) {
        val iconSize = when (size) {
            DSPhoneNumberInputField.Size.XL -> DSIcon.Size.XL
            DSPhoneNumberInputField.Size.Large -> DSIcon.Size.Large
            DSPhoneNumberInputField.Size.Medium -> DSIcon.Size.Medium
            DSPhoneNumberInputField.Size.Small -> DSIcon.Size.Small
        }
        val icon = DSIcons.Communication.phone
        DS.Icon(properties = DSIcon.Properties(size = iconSize, icon = icon))
    }
}

@Composable
fun DS.PhoneNumberInputField(
    properties: DSPhoneNumberInputField.Properties,
    state: DSBaseInputField.State,
    modifier: Modifier = Modifier,
    onStateChanged: (DSBaseInputField.State) -> Unit,
    onPhoneNumberIsValid: (TextFieldValue) -> Boolean = { true }
) {
    with(properties) {
        val componentSize = when (size) {
            DSPhoneNumberInputField.Size.XL -> DSBaseInputField.Size.XL
            DSPhoneNumberInputField.Size.Large -> DSBaseInputField.Size.Large
            DSPhoneNumberInputField.Size.Medium -> DSBaseInputField.Size.Medium
            DSPhoneNumberInputField.Size.Small -> DSBaseInputField.Size.Small
        }

        val baseProperties = DSBaseInputField.Properties(
            size = componentSize,
            label = "Phone number".rawData,
            placeHolder = "(123)456-7890".rawData,
            helpText = helpText,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            visualTransformation = DSPhoneNumberInputField.PhoneVisualTransformation()
        )

        // Keyed on properties and the callback, so the same lambda instance is reused across
        // recompositions until either key changes.
        val onStatusChanged: (DSBaseInputField.State) -> Unit =
            remember(
                properties,
                onStateChanged
            ) {
                { newState: DSBaseInputField.State ->
                    onStateChanged(newState)
                }
            }

        // onPhoneNumberIsValid is the field's validator: a false result shows the error state.
        BaseInputField(
            properties = baseProperties,
            state = state,
            modifier = modifier,
            onValueChange = { if (it.text.length <= maxLength) onStatusChanged(state.copy(text = it)) },
            onClick = { onPhoneNumberIsValid(TextFieldValue(it)) },
            leadingContent = {
                // The phone icon is only shown while nothing has been typed.
                if (state.text.text.isEmpty()) {
                    // Here this is the properties object from the enclosing with block.
                    PhoneNumberIcon(this)
                }
            },
        )
    }
}

/**
 * Keeps the state in a MutableState and writes each new state back into it, so the preview acts as
 * the caller of the controlled field; the validator keeps its default, which accepts every value.
 */
@Composable
@Suppress("unused")
private fun PhoneNumberInputFieldPreview(
    properties: DSPhoneNumberInputField.Properties,
    state: MutableState<DSBaseInputField.State>
): Unit = themedSurface {
    DS.PhoneNumberInputField(
        properties = properties,
        state = state.value,
        onStateChanged = { state.value = it }
    )
}
