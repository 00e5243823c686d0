package com.ralvorio.design_system.components.input.card

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.theme.DS

/**
 * The card field drawn by [CreditCardFieldV2]: every edit (raw text, number, expiry, CVC) comes
 * back as a whole new [DSCreditCardField.State] through [onValueChange]. [onLeftAction] and
 * [onRightAction] get the state when the card logo or the trailing control is used; the V2 field
 * draws neither as a button, so they are not called from here.
 */
@Composable
fun CreditCardField(
    theme: DS,
    properties: DSCreditCardField.Properties,
    state: DSCreditCardField.State,
    modifier: Modifier = Modifier,
    onValueChange: (DSCreditCardField.State) -> Unit,
    onLeftAction: (DSCreditCardField.State) -> Unit = {},
    onRightAction: (DSCreditCardField.State) -> Unit = {},
    onFocusChanged: (FocusState) -> Unit = {},
    onDoneAction: (KeyboardActionScope) -> Unit = {},
    testTags: DSTextField.TestTags? = null,
) {
    // Edits reported in one pass (text, then number) build on each other rather than on the
    // state this composition was given.
    var current = state
    val emit: (DSCreditCardField.State) -> Unit = {
        current = it
        onValueChange(it)
    }
    theme.CreditCardFieldV2(
        properties = DSCreditCardFieldV2.Properties(
            label = properties.label,
            placeHolderText = properties.placeHolderText,
            size = properties.size,
            helpProperties = properties.helpProperties,
            keyboardOptions = properties.keyboardOptions,
            keyboardActions = KeyboardActions(onDone = onDoneAction),
            showLeftIcon = properties.showLeftIcon,
            cvcInputEnabled = properties.cvcInputEnabled,
        ),
        state = DSCreditCardFieldV2.State(
            number = state.number,
            expiry = state.expiry,
            cvc = state.cvc,
            input = state.input,
            logo = state.logo,
            enabled = state.enabled,
            hasError = state.hasError,
        ),
        modifier = modifier
            .onFocusChanged(onFocusChanged)
            .let { field -> testTags?.let { field.testTag(it.fieldTag) } ?: field },
        onInputChanged = { emit(current.copy(input = it)) },
        onNumberChanged = { emit(current.copy(number = it)) },
        onExpiryChanged = { emit(current.copy(expiry = it)) },
        onCvcChanged = { emit(current.copy(cvc = it)) },
    )
}

@JvmName("CreditCardFieldOn")
@Composable
fun DS.CreditCardField(
    properties: DSCreditCardField.Properties,
    state: DSCreditCardField.State,
    modifier: Modifier = Modifier,
    onValueChange: (DSCreditCardField.State) -> Unit,
    onLeftAction: (DSCreditCardField.State) -> Unit = {},
    onRightAction: (DSCreditCardField.State) -> Unit = {},
    onFocusChanged: (FocusState) -> Unit = {},
    onDoneAction: (KeyboardActionScope) -> Unit = {},
    testTags: DSTextField.TestTags? = null,
) = CreditCardField(
    this, properties, state, modifier, onValueChange, onLeftAction, onRightAction, onFocusChanged,
    onDoneAction, testTags
)

/**
 * Holds the field's state; a new [creditCardState] from the caller starts it afresh.
 */
@Composable
fun DS.rememberCreditCardState(
    creditCardState: DSCreditCardField.State = DSCreditCardField.State(),
): MutableState<DSCreditCardField.State> = remember(creditCardState) { mutableStateOf(creditCardState) }
