@file:JvmName("ManualAddressScreenKt")

package com.ralvorio.kyc.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.ralvorio.data.kyc.models.Address
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.text_field.TextField
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kyc.compose.content.AddressScreenContent

/**
 * The manual address entry of the KYC address step: the address fields under one column. Every
 * edit hands the whole updated address to onAddressChange.
 */
@Composable
internal fun ManualAddressContent(
    states: List<String>,
    address: Address,
    onAddressChange: (Address) -> Unit,
    screenContent: AddressScreenContent,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(DS.spacing.small),
    ) {
        ManualAddressFields(states, address, onAddressChange, screenContent)
    }
}

/**
 * Street, second street line, city, state (picked from states) and ZIP code, each showing the
 * value of address.
 */
@Composable
internal fun ManualAddressFields(
    states: List<String>,
    address: Address,
    onAddressChange: (Address) -> Unit,
    screenContent: AddressScreenContent,
) {
    AddressField(
        value = address.street,
        label = screenContent.streetFirstLineInputLabelText,
        fieldTag = "KYC_ADDRESS_STREET_FIELD_TAG",
    ) { onAddressChange(address.copy(street = it)) }
    AddressField(
        value = address.street2.orEmpty(),
        label = screenContent.streetSecondLineInputLabelText,
        fieldTag = "KYC_ADDRESS_STREET2_FIELD_TAG",
    ) { onAddressChange(address.copy(street2 = it)) }
    AddressField(
        value = address.city,
        label = screenContent.cityInputPlaceholderText,
        fieldTag = "KYC_ADDRESS_CITY_FIELD_TAG",
    ) { onAddressChange(address.copy(city = it)) }
    StateField(states, address.state, screenContent.stateInputLabel) { onAddressChange(address.copy(state = it)) }
    AddressField(
        value = address.zipCode,
        label = screenContent.zipInputLabelText,
        fieldTag = "KYC_ADDRESS_ZIP_FIELD_TAG",
    ) { onAddressChange(address.copy(zipCode = it)) }
}

@Composable
private fun AddressField(value: String, label: String, fieldTag: String, onValueChange: (String) -> Unit) {
    DS.TextField(
        properties = DSTextField.Properties(labelText = label.toStringData()),
        state = DSTextField.State(textFieldContent = TextFieldValue(value)),
        modifier = Modifier.fillMaxWidth(),
        testTags = DSTextField.TestTags(fieldTag = fieldTag),
        onValueChange = { onValueChange(it.textFieldContent?.text.orEmpty()) },
    )
}

// The state is chosen from the offered list; the field itself is read-only.
@Composable
private fun StateField(states: List<String>, selected: String, label: String, onStateSelected: (String) -> Unit) {
    val expanded = remember { mutableStateOf(false) }
    Box {
        DS.TextField(
            properties = DSTextField.Properties(
                labelText = label.toStringData(),
                rightIconButtons = listOf(
                    DSTextField.RightIconButton(
                        properties = DSIconButton.Properties(
                            hierarchy = DSButton.Hierarchy.Tertiary,
                            icon = DSIcon.Properties(
                                context = Context.Contained,
                                icon = DSIcons.Arrows.chevronDown,
                            ),
                        ),
                        onClick = { expanded.value = true },
                    ),
                ),
            ),
            state = DSTextField.State(textFieldContent = TextFieldValue(selected), enabled = false),
            modifier = Modifier.fillMaxWidth(),
            testTags = DSTextField.TestTags(fieldTag = "KYC_ADDRESS_STATE_FIELD_TAG"),
            onValueChange = {},
        )
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            states.forEach { state ->
                DropdownMenuItem(onClick = {
                    expanded.value = false
                    onStateSelected(state)
                }) { Text(state) }
            }
        }
    }
}
