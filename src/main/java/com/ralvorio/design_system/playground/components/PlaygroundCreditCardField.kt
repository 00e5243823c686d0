/*
 * Builds an interactive playground screen for the design system's credit card input.
 * PlaygroundComponentTemplate gets two lambdas: content, which holds one editable CreditCardField,
 * and controls, which holds a label editor and a row of fixed variants such as disabled, no left
 * icon and placeholder. Three remembered states are shared between the lambdas: the label text,
 * the Properties built from it, and the field State. Typing in the main field replaces State, and
 * the variants copy its input. Editing the label rewrites Properties through copy.
 */
package com.ralvorio.design_system.playground.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.input.card.CreditCardField
import com.ralvorio.design_system.components.input.card.DSCreditCardField
import com.ralvorio.design_system.playground.PlaygroundComponentTemplate
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * The long-method warning is silenced here because most of the body is one CreditCardField call
 * repeated for each variant.
 */
@Suppress("LongMethod")
@Composable
fun PlaygroundCreditCardField() {
    // Raw label text backs the control TextField. It only reaches the preview because that
    // TextField's handler also copies the new text into properties.
    val label = remember { mutableStateOf("Label") }

    // Built once from the label's first value and not rebuilt when label changes. Any edit to
    // label must also replace properties, or the preview keeps the old label. For example, typing
    // "Card" sets label to "Card" and properties to a copy whose label is rawData("Card").
    val properties = remember {
        mutableStateOf(
            DSCreditCardField.Properties(
                label = rawData(label.value)
            )
        )
    }
    // Starts as a default State. Only the main field writes it. Every variant below builds its own
    // State from state.value.input, so text typed in the main field appears in each variant, while
    // their own onValueChange handlers do nothing.
    val state = remember { mutableStateOf(DSCreditCardField.State()) }

    // The template supplies a Modifier to the content lambda as it, and the main field uses that
    // Modifier. The control variants build their own padding Modifiers instead.
    PlaygroundComponentTemplate(content = {
        Column {
            // onValueChange is the only live callback. It swaps in the whole State the field
            // emits, which recomposes both this field and the variants that read its input. The
            // action and focus callbacks are empty.
            CreditCardField(
                theme = DS,
                properties = properties.value,
                state = state.value,
                modifier = it,
                onValueChange = { state.value = it },
                onLeftAction = {},
                onRightAction = {},
                onFocusChanged = {},
                onDoneAction = {},
            )
        }
    }, controls = {
        TextField(
            value = label.value,
            onValueChange = { label.value = it; properties.value = properties.value.copy(label = rawData(it)) }
        )

        Text("Sizes")
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
        }
        Text("States")
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Disabled
            CreditCardField(
                theme = DS,
                properties = DSCreditCardField.Properties(
                    label = rawData("Disabled")
                ),
                state = DSCreditCardField.State(input = state.value.input, enabled = false),
                modifier = Modifier
                    .padding(horizontal = 0.dp, vertical = 2.dp),
                onValueChange = {},
                onLeftAction = {},
                onRightAction = {},
                onFocusChanged = {},
                onDoneAction = {},
            )

            // Valid
            CreditCardField(
                theme = DS,
                properties = DSCreditCardField.Properties(
                    label = rawData("Input Valid")
                ),
                state = DSCreditCardField.State(input = state.value.input),
                modifier = Modifier
                    .padding(horizontal = 0.dp, vertical = 2.dp),
                onValueChange = {},
                onLeftAction = {},
                onRightAction = {},
                onFocusChanged = {},
                onDoneAction = {},
            )

            // Not Valid
            CreditCardField(
                theme = DS,
                properties = DSCreditCardField.Properties(
                    label = rawData("Input Not Valid")
                ),
                state = DSCreditCardField.State(input = state.value.input),
                modifier = Modifier
                    .padding(horizontal = 0.dp, vertical = 2.dp),
                onValueChange = {},
                onLeftAction = {},
                onRightAction = {},
                onFocusChanged = {},
                onDoneAction = {},
            )

            // No Left Icon
            CreditCardField(
                theme = DS,
                properties = DSCreditCardField.Properties(
                    label = rawData("No left icon"),
                    showLeftIcon = false,
                ),
                state = DSCreditCardField.State(input = state.value.input),
                modifier = Modifier
                    .padding(horizontal = 0.dp, vertical = 2.dp),
                onValueChange = {},
                onLeftAction = {},
                onRightAction = {},
                onFocusChanged = {},
                onDoneAction = {},
            )

            // Place Holder
            CreditCardField(
                theme = DS,
                properties = DSCreditCardField.Properties(
                    placeHolderText = rawData("Place holder text"),
                ),
                state = DSCreditCardField.State(input = state.value.input),
                modifier = Modifier
                    .padding(horizontal = 0.dp, vertical = 2.dp),
                onValueChange = {},
                onLeftAction = {},
                onRightAction = {},
                onFocusChanged = {},
                onDoneAction = {},
            )
        }
    })
}
