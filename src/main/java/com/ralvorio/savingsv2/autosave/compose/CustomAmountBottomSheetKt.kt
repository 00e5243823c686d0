/*
 * Shows a bottom sheet where the user types a custom amount and confirms it.
 * CustomAmountBottomSheet owns the sheet and its dismiss paths, and CustomAmountForm owns the text
 * field and submit button. Each keystroke goes through the validator, and only accepted input
 * updates the field and the pending amount. The submit button reads that pending amount, and its
 * click passes the amount to onAmountSelect. Whether the sheet is visible comes only from
 * model.showCustomAmountModal, so the caller must flip that flag to open or close it.
 */
package com.ralvorio.savingsv2.autosave.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.text_field.TextField
import com.ralvorio.design_system.components.input.text_field.rememberState
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savingsv2.autosave.compose.quickamountselector.QuickAmountModel
import com.ralvorio.savingsv2.autosave.usecases.ValidCustomAmountFilterUseCaseImpl

@Composable
fun CustomAmountBottomSheet(
    model: QuickAmountModel,
    onDismiss: () -> Unit,
    onAmountSelect: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyboard controller and focus manager are read here so both dismiss paths can hide the
    // keyboard and drop focus before the caller's onDismiss runs; the controller may be null,
    // hence the safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // imePadding lifts the sheet above the soft keyboard so the field and button stay visible
    // while typing.
    DS.Sheet(
        properties = DSSheet.Properties(),
        state = DSSheet.State(
            showing = model.showCustomAmountModal
        ),
        modifier = modifier.imePadding(),
        onDismiss = {
            keyboardController?.hide()
            focusManager.clearFocus()
            onDismiss()
        },
        titleSlot = {},
        trailingSlot = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    size = DSButton.Size.XXL,
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(icon = DSIcons.General.xClose)
                ),
                state = DSIconButton.State(),
                onClick = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                    onDismiss()
                }
            )
        },
        content = {
            CustomAmountForm(focusManager, onAmountSelect)
        }
    )
}

/**
 * Holds the field and submit button; the validator is a parameter with a default so another
 * instance can be supplied.
 */
@Composable
internal fun CustomAmountForm(
    focusManager: FocusManager,
    onAmountSelect: (String) -> Unit,
    modifier: Modifier = Modifier,
    validator: ValidCustomAmountFilterUseCaseImpl = ValidCustomAmountFilterUseCaseImpl()
) {
    val focusRequester = remember { FocusRequester() }
    // Despite its name this holds the last accepted amount string, not a flag; an empty string
    // keeps the submit button disabled.
    var customAmountSubmitButtonEnabled by remember { mutableStateOf("") }

    // Field state lives in a MutableState so onValueChange can replace it; it starts with an empty
    // TextFieldValue, so the field opens blank and submit starts disabled.
    val textFieldState: MutableState<DSTextField.State> =
        DS.rememberState(
            DSTextField.State(
                textFieldContent = TextFieldValue()
            )
        )

    Column(
        modifier = modifier.fillMaxWidth(1f),
        verticalArrangement = Arrangement.spacedBy(DS.spacing.stack.large)
    ) {
        // The field text is read from textFieldContent when present, falling back to content. When
        // the validator returns null, the state is left unchanged, so the field keeps its previous
        // text and the pending amount.
        DS.TextField(
            properties = DSTextField.Properties(
                labelText = 2131956240.resourceData(),
                prefix = 2131956241.resourceData(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Decimal,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = { focusManager.clearFocus() }
                )
            ),
            state = textFieldState.value,
            modifier = Modifier.fillMaxWidth(1f)
                .focusRequester(focusRequester),
            onValueChange = { newValue ->
                // Only input that the validator turns into an amount is taken over
                val amount = validator.getDisplayResult(newValue.textFieldContent?.text ?: newValue.content) ?: return@TextField
                textFieldState.value = newValue
                customAmountSubmitButtonEnabled = amount
            }
        )

        // Enabled as soon as any accepted amount exists; the click clears focus and passes that
        // exact string to onAmountSelect without re-validating it.
        DS.Button(
            properties = DSButton.Properties(
                label = 2131956239.resourceData()
            ),
            state = DSButton.State(
                enabled = customAmountSubmitButtonEnabled.isNotEmpty()
            ),
            modifier = Modifier.fillMaxWidth(1f),
            onClick = {
                focusManager.clearFocus()
                onAmountSelect(customAmountSubmitButtonEnabled)
            }
        )
    }
}
