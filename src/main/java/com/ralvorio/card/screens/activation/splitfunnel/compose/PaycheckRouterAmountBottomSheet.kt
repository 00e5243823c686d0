/*
 * Shows a bottom sheet where the user types a whole-number amount on a number keyboard, with one
 * continue button in the footer that is enabled only for a valid amount. The text field state is
 * held locally. Each edit stores the new value, reapplies isValidAmount to enable or disable the
 * button, and reports the raw text to the caller through onRouterTextFieldChanged. Whether the
 * sheet is showing drives focus: showing it focuses the field, which brings up the keyboard, and
 * hiding it clears focus and hides the keyboard. The close icon and a sheet dismissal both end in
 * onDismiss.
 */
package com.ralvorio.card.screens.activation.splitfunnel.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.ralvorio.card.screens.activation.splitfunnel.PaycheckRouterSetupState
import com.ralvorio.card.screens.activation.splitfunnel.compose.paycheckrouterutils.DollarAmountTransformation
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button.rememberState
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.text_field.TextField
import com.ralvorio.design_system.components.input.text_field.rememberState
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

@Composable
fun PaycheckRouterBottomSheet(
    state: PaycheckRouterSetupState,
    helpPropertiesText: String,
    sheetState: DSSheet.State,
    onRouterTextFieldChanged: (String) -> Unit,
    onDismiss: () -> Unit,
    onContinuePressed: (PaycheckRouterSetupState) -> Unit,
) {
    // Remembered so the same requester stays attached to the text field across recompositions; the
    // LaunchedEffect below uses it to focus the field.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // The field starts empty each time this composable enters composition, so no earlier amount is
    // prefilled.
    val textFieldState =
        DS.rememberState(
            DSTextField.State(
                textFieldContent = TextFieldValue(""),
            ),
        )

    val inputValue = textFieldState.value.textFieldContent?.text
    // Null or empty text disables the button even though isValidAmount accepts an empty string, so
    // the button starts disabled with the initial empty value.
    val isAddAmountButtonEnabled = inputValue != null && inputValue.isNotEmpty() && isValidAmount(inputValue)

    // On every edit, onValueChange rewrites enabled using the same non-empty and isValidAmount
    // rule as isAddAmountButtonEnabled.
    val buttonState =
        DS.rememberState(
            DSButton.State(
                enabled = isAddAmountButtonEnabled,
            ),
        )

    val isBottomSheetShowing = sheetState.showing
    // Keyed on showing, so the effect restarts only when the sheet switches between shown and
    // hidden, not on every recomposition.
    LaunchedEffect(isBottomSheetShowing) {
        if (sheetState.showing) {
            // Gaining focus fires the field's onFocusChanged handler, which asks for the soft
            // keyboard.
            focusRequester.requestFocus()
        } else {
            // Clearing focus and hiding the keyboard together stop the keyboard from staying on
            // screen after the sheet closes.
            focusManager.clearFocus()
            keyboardController?.hide()
        }
    }

    // The footer holds a single stretched primary button. Its click hides the keyboard and returns
    // the caller's state unchanged, because the typed text has already reached the caller through
    // onRouterTextFieldChanged.
    DS.Sheet(
        properties =
            DSSheet.Properties(
                bodyWidth = DSSheet.BodyWidth.Margin,
                height = DSSheet.Height.Default,
                footer =
                    DSButtonGroup.Properties(
                        buttons =
                            listOf(
                                DSButtonGroup.Button(
                                    properties =
                                        DSButton.Properties(
                                            label = 2131953342.resourceData(),
                                            size = DSButton.Size.Large,
                                            hierarchy = DSButton.Hierarchy.Primary,
                                        ),
                                    state = buttonState.value,
                                    onClick = {
                                        keyboardController?.hide()
                                        onContinuePressed(state)
                                    },
                                ),
                            ),
                        vertical = true,
                        stretched = true,
                    ),
            ),
        state = sheetState,
        onDismiss = onDismiss,
        titleSlot = {
            CloseIconButton(onDismiss)
        },
        content = {
            Column {
                // The title formats the bank name into a string resource, and a null bankName is
                // passed as an empty string.
                DS.renderContent(
                    properties =
                        DSContent.Properties(
                            size = DSContent.Size.Large,
                            alignment = DSLabel.Alignment.Left,
                            label = stringResource(2131955581, state.bankName ?: "").rawData,
                        ),
                )
                Spacer(modifier = Modifier.height(DS.theme.spacing.medium))
                // An empty help text yields null, so no help row is drawn at all instead of an
                // empty row with an alert icon.
                val text =
                    if (helpPropertiesText.isEmpty()) {
                        null
                    } else {
                        helpPropertiesText.rawData
                    }
                // DollarAmountTransformation is a visual transformation, so it changes only what
                // is displayed. The stored state and the callback receive the raw typed digits,
                // and null content is reported as an empty string.
                DS.TextField(
                    properties =
                        DSTextField.Properties(
                            size = DSTextField.Size.Medium,
                            helpProperties =
                                text?.let {
                                    // Every help message shown here carries the alert icon,
                                    // whatever its text.
                                    DSTextField.HelpRowProperties(
                                        text = it,
                                        icon =
                                            DSIcon.Properties(
                                                icon = DSIcons.AlertsFeedback.alert,
                                            ),
                                    )
                                },
                            keyboardOptions =
                                KeyboardOptions(
                                    keyboardType = KeyboardType.Number,
                                    imeAction = ImeAction.Search,
                                ),
                            visualTransformation = DollarAmountTransformation(),
                        ),
                    state = textFieldState.value,
                    modifier =
                        Modifier
                            .onFocusChanged { focusState ->
                                if (focusState.isFocused) {
                                    // The keyboard is only shown on gaining focus; hiding it is
                                    // left to the effect above and to the continue click.
                                    keyboardController?.show()
                                }
                            }
                            .focusRequester(focusRequester),
                    onValueChange = { newState ->
                        textFieldState.value = newState
                        val newText = newState.textFieldContent?.text.orEmpty()
                        buttonState.value =
                            buttonState.value.copy(
                                enabled = newText.isNotEmpty() && isValidAmount(newText),
                            )
                        onRouterTextFieldChanged(newText)
                    },
                )
            }
        },
    )
}

@Composable
private fun CloseIconButton(onDismiss: () -> Unit) {
    // A fresh default state is built on each composition, so this button keeps no enabled or
    // pressed state of its own.
    DS.IconButton(
        properties =
            DSIconButton.Properties(
                size = DSButton.Size.Medium,
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon =
                    DSIcon.Properties(
                        size = DSIcon.Size.Medium,
                        context = Context.Standalone,
                        icon = DSIcons.General.xClose,
                    ),
            ),
        state = DSIconButton.State(),
        onClick = onDismiss,
    )
}

// An empty amount counts as valid; otherwise it must be numeric without a leading zero.
fun isValidAmount(amount: String): Boolean {
    // An empty string skips both checks and falls through to true.
    if (amount.isNotEmpty()) {
        // Both tests are needed. The digit check rejects a leading sign such as "-5" or "+5",
        // which toIntOrNull would parse. toIntOrNull rejects digit strings beyond the Int range,
        // for example "3000000000", which is above 2147483647.
        val isNumeric = amount.all { it in '0'..'9' } && amount.toIntOrNull() != null
        // A lone "0" passes, while "05" or "00" is rejected.
        val hasLeadingZero = amount.first() == '0' && amount.length > 1
        if (!isNumeric || hasLeadingZero) {
            return false
        }
    }
    // For example, "250" is all digits, parses to 250 and has no leading zero, so it reaches this
    // line.
    return true
}
