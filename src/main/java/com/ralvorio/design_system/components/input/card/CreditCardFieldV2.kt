/*
 * Renders one single-line card field that holds the number, expiry and CVC in one text value,
 * masks it while in use, and reports the parts through callbacks once sixteen number digits are
 * found. With autofill on, the main field is tagged as a card number, and two 1dp hidden fields
 * tagged as expiration date and security code gather autofilled values into remembered state.
 * HandleAutofillData adds those values to the main input, passes them through the callbacks, then
 * clears them and sets a flag that stays set until the input is emptied. CreditCardTextField
 * builds the icons, mask and content type, and forwards typed text.
 */
package com.ralvorio.design_system.components.input.card

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.text_field.TextFieldContent
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.IconColorOverride
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS
import java.util.Calendar

/**
 * Owns the shared formatter, interaction source and autofill state, and wires them into the
 * handler, the visible field and the hidden fields. The caller owns the card state and must write
 * back what the callbacks report, as the preview does.
 */
@Composable
public fun DS.CreditCardFieldV2(
    properties: DSCreditCardFieldV2.Properties,
    state: DSCreditCardFieldV2.State,
    modifier: Modifier = Modifier,
    validator: DefaultCreditCardValidator = remember { DefaultCreditCardValidator() },
    onInputChanged: (TextFieldValue) -> Unit,
    onNumberChanged: (String) -> Unit,
    onExpiryChanged: (String) -> Unit,
    onCvcChanged: (String) -> Unit,
    onCardTypeChange: ((String?) -> Unit)? = null,
) {
    // Use remembered components to avoid reallocation
    val formatter = remember { CreditCardFormatter() }

    // Consolidated input tracking with interaction source
    val interactionSource = remember { MutableInteractionSource() }
    // Comes from the same interaction source that is passed to the text field, so it follows that
    // field's focus and drives the icon and mask choices below.
    val isFocused by interactionSource.collectIsFocusedAsState()

    // Autofill state, shared by the autofill handler and the hidden autofill fields
    var newNumber by remember { mutableStateOf("") }
    var newExpiry by remember { mutableStateOf("") }
    // Set to true after each autofill pass or rejected value. While true, the handler ignores the
    // hidden fields, until the input text becomes empty and onEmpty clears it.
    var isEnabled by remember { mutableStateOf(false) }

    if (properties.autoFill) {
        // onInvalidCard is also called after a successful merge, so in both cases the hidden
        // values are wiped and further handling pauses.
        HandleAutofillData(
            number = newNumber,
            expiry = newExpiry,
            input = state.input.text,
            properties = properties,
            isEnabled = isEnabled,
            onInputChanged = onInputChanged,
            onExpiryChanged = onExpiryChanged,
            onCvcChanged = onCvcChanged,
            onInvalidCard = {
                newNumber = ""
                newExpiry = ""
                isEnabled = true
            },
            onEmpty = { isEnabled = false },
            validator = validator,
            formatter = formatter
        )
    }

    Column {
        CreditCardTextField(
            modifier = modifier,
            properties = properties,
            state = state,
            isFocused = isFocused,
            interactionSource = interactionSource,
            onInputChanged = onInputChanged,
            onNumberChanged = onNumberChanged,
            onExpiryChanged = onExpiryChanged,
            onCvcChanged = onCvcChanged,
            onCardTypeChange = onCardTypeChange,
            validator = validator,
            formatter = formatter,
        )

        if (properties.autoFill) {
            // label1 takes newNumber, which CreditCardLabels binds to the field tagged as
            // expiration date, and label2 takes newExpiry, bound to the security code field.
            CreditCardLabels(
                label1 = newNumber,
                label2 = newExpiry,
                onClick1 = {
                    newNumber = it
                },
                onClick2 = {
                    newExpiry = it
                }
            )
        }
    }
}

@Composable
public fun HandleAutofillData(
    number: String,
    expiry: String,
    input: String,
    properties: DSCreditCardFieldV2.Properties,
    isEnabled: Boolean,
    onInputChanged: (TextFieldValue) -> Unit,
    onExpiryChanged: (String) -> Unit,
    onCvcChanged: (String) -> Unit,
    onInvalidCard: () -> Unit,
    onEmpty: () -> Unit,
    validator: DefaultCreditCardValidator,
    formatter: CreditCardFormatter
) {
    // Restarts whenever a hidden value or the flag changes; clearing the values or setting the
    // flag restarts it with nothing left to do.
    LaunchedEffect(number, expiry, isEnabled) {
        if (!isEnabled && (number.isNotEmpty() || expiry.isNotEmpty())) {
            // Example: number "12/27" gives "1227"; with CVC on, expiry "123" stays "123", and
            // with CVC off take(0) drops it to empty.
            val cardNumber = number.filter { it.isDigit() }.take(4)
            val cardExpiry = expiry.filter { it.isDigit() }.take(if (properties.cvcInputEnabled) 3 else 0)

            // Only a full four digits are checked, and the validator's answer for the current
            // calendar decides whether the values are thrown away.
            if (cardNumber.length == 4 && !validator.isValid(
                    cardNumber,
                    Calendar.getInstance()
                )
            ) {
                onInvalidCard()
                return@LaunchedEffect
            }

            // The existing input is cut to 16 characters before appending, so input
            // "4111111111111111" with the example gives "41111111111111111227123", 23 characters,
            // with the cursor placed at 23.
            val formatted = input.take(16) + cardNumber + cardExpiry

            onInputChanged(TextFieldValue(formatted, TextRange(formatted.length)))
            // The four digits are reported as the expiry and the three as the CVC; the number
            // callback is not called here.
            if (cardNumber.isNotEmpty()) onExpiryChanged(cardNumber)
            if (cardExpiry.isNotEmpty()) onCvcChanged(cardExpiry)
            // Clears the hidden values and sets the flag, so this merge runs once per autofill.
            onInvalidCard()
        }
    }

    // Keyed on input only, so it reacts when the field is cleared; isEnabled is the value from the
    // composition that launched it.
    LaunchedEffect(input) {
        if (input.isEmpty() && isEnabled) {
            onEmpty()
        }
    }
}


/**
 * Hidden text fields that receive autofilled card data.
 */
@Composable
public fun CreditCardLabels(
    label1: String,
    label2: String,
    onClick1: (String) -> Unit,
    onClick2: (String) -> Unit
) {
    // The 1dp box keeps both fields composed and in the semantics tree for autofill while taking
    // almost no space.
    Box(modifier = Modifier.size(1.dp).padding(0.dp)) {
        Column {
            TextField(
                value = label1,
                onValueChange = onClick1,
                modifier = Modifier.semantics(mergeDescendants = false) {
                    // This first field, fed from label1, is the one autofill treats as the
                    // expiration date.
                    contentType = ContentType.CreditCardExpirationDate
                }
            )
            TextField(
                value = label2,
                onValueChange = onClick2,
                modifier = Modifier.semantics(mergeDescendants = false) {
                    contentType = ContentType.CreditCardSecurityCode
                }
            )
        }
    }
}


/**
 * Builds display properties from focus and content and turns each edit into callbacks; it keeps no
 * state of its own.
 */
@Composable
public fun CreditCardTextField(
    modifier: Modifier,
    properties: DSCreditCardFieldV2.Properties,
    state: DSCreditCardFieldV2.State,
    isFocused: Boolean,
    interactionSource: MutableInteractionSource,
    onInputChanged: (TextFieldValue) -> Unit,
    onNumberChanged: (String) -> Unit,
    onExpiryChanged: (String) -> Unit,
    onCvcChanged: (String) -> Unit,
    onCardTypeChange: ((String?) -> Unit)?,
    validator: DefaultCreditCardValidator,
    formatter: CreditCardFormatter,
) {
    // Card icon is shown only while the field is unfocused and empty
    val leftIcons = when {
        properties.showLeftIcon && !isFocused && state.input.text.isEmpty() -> listOf(
            DSIcon.Properties(
                icon = DSIcons.Finance.creditCard
            )
        )
        else -> emptyList()
    }

    // Right icon shows the card logo, if any
    val rightIcons = when (val icon = state.logo) {
        // With no logo the field has no right button; otherwise the logo shows in its asset colors
        // and its click does nothing.
        null -> emptyList()
        else -> listOf(
            DSTextField.RightIconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = icon
                    ),
                    iconColorOverride = IconColorOverride.AssetColor
                ),
                onClick = {}
            )
        )
    }

    Row {
        // The mask is shown while focused or once some text is entered
        val visualTransformation = when {
            // Unmasked only while unfocused and empty, which leaves room for the label or
            // placeholder to show.
            !isFocused && state.input.text.isEmpty() -> VisualTransformation.None
            else -> {
                // The long mask has 23 slot characters from digitChars (16 underscores, MMYY, CVC)
                // and the short one has 20, the same count as the longest string the autofill
                // merge builds.
                val mask = if (properties.cvcInputEnabled)
                    "____ ____ ____ ____ MM/YY CVC" else "____ ____ ____ ____ MM/YY"
                CardVisualTransformation(
                    formatText = mask,
                    digitChars = listOf('_', 'M', 'Y', 'C', 'V'),
                    placeHolderColor = DS.colors.foreground.interactive.disabled.resolve(),
                )
            }
        }

        // Conditional auto-fill configuration
        val aFill = if (properties.autoFill) ContentType.CreditCardNumber else null

        // contentType is null when autofill is off, so the main field is tagged as a card number
        // only when the hidden fields exist for the rest.
        val textFieldProperties = DSTextField.Properties(
            size = properties.size,
            labelText = properties.label,
            placeholderText = properties.placeHolderText,
            leftIcons = leftIcons,
            rightIconButtons = rightIcons,
            helpProperties = properties.helpProperties,
            keyboardOptions = properties.keyboardOptions,
            keyboardActions = properties.keyboardActions,
            visualTransformation = visualTransformation,
            contentType = aFill,
        )

        val textFieldState = DSTextField.State(
            textFieldContent = state.input,
            enabled = state.enabled,
            hasError = state.hasError
        )

        // Consolidated input callback
        val handleInputChange = { input: TextFieldValue ->
            val formattedInput = formatter.formatInput(
                input.text, "", "", CreditCardFormatter.Separator.SPACE
            )
            val cardInfo = formatter.extractCardInfo(formattedInput)

            if (cardInfo.cardNumber.length == 16) {
                // Callbacks fire only when the formatter extracts exactly 16 number digits; any
                // other length sends nothing, and the caller keeps its previous parsed values.
                onNumberChanged(cardInfo.cardNumber)
                onExpiryChanged(cardInfo.expiryDate)

                // When CVC input is off, the parsed cvc is not reported.
                if (properties.cvcInputEnabled) {
                    onCvcChanged(cardInfo.cvc)
                }
            }

            onInputChanged(input)
        }

        // onInputChanged gets the raw value from the field, not the formatted string, after the
        // part callbacks have run. On each focus change, onFocusChange reports the card type of
        // the text from the current composition.
        DS.TextFieldContent(
            properties = textFieldProperties,
            state = textFieldState,
            modifier = modifier,
            onTextFieldValueChange = handleInputChange,
            onFocusChange = { onCardTypeChange?.invoke(validator.cardTypeOf(state.input.text)) },
            singleLine = true,
            interactionSource = interactionSource
        )
    }
}

/**
 * Holds the whole card state in one remembered value and copies each reported part into it, with
 * autofill on so the hidden fields are composed; the validator and card type callback keep their
 * defaults.
 */
@Preview
@Composable
private fun CreditCardFieldV2Preview() = with(DS) {
    val state = remember {
        mutableStateOf(
            DSCreditCardFieldV2.State()
        )
    }

    themedSurface {
        Column(modifier = Modifier.fillMaxWidth().padding(24.dp)) {
            val properties = DSCreditCardFieldV2.Properties(
                label = "Debit card".toStringData(),
                size = DSTextField.Size.Medium,
                helpProperties = DSTextField.HelpRowProperties(
                    text = "Please fix errors and try again".toStringData(),
                    icon = DSIcon.Properties(icon = DSIcons.AlertsFeedback.alert)
                ),
                autoFill = true
            )
            CreditCardFieldV2(
                properties = properties,
                state = state.value,
                onNumberChanged = { state.value = state.value.copy(number = it) },
                onExpiryChanged = { state.value = state.value.copy(expiry = it) },
                onCvcChanged = { state.value = state.value.copy(cvc = it) },
                onInputChanged = { state.value = state.value.copy(input = it) },
            )
        }
    }
}
