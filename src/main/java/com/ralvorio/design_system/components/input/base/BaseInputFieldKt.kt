/*
 * Renders the design system's text input: a bordered row holding optional leading content, a
 * Material-decorated BasicTextField and optional trailing content, with an optional footer row of
 * help text and a character counter underneath. BaseInputField works out a FieldState from the
 * caller's error flag, the onClick result and focus, and feeds it to the border colour, the
 * indicator line and the decoration box. The decoration box builds its label and placeholder slots
 * through renderLabel and renderPlaceholder, and the footer uses renderHelpText and
 * renderHelpTextCounter. Text is not stored here: edits go out through onValueChange and come back
 * in through state.text.
 */
@file:JvmName("BaseInputFieldKt")

package com.ralvorio.design_system.components.input.base

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.rawString
import com.ralvorio.design_system.resources.toColorData
import com.ralvorio.design_system.theme.DS

/**
 * Draws one input field from the caller's properties and state. The onClick lambda is called with
 * the current text, and its Boolean result is treated as validity, so returning false shows the
 * field as an error. The interactionSource is shared by the text field, the indicator line, the
 * decoration box and the label, so all of them see the same focus.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DS.BaseInputField(
    properties: DSBaseInputField.Properties,
    state: DSBaseInputField.BaseState,
    modifier: Modifier = Modifier,
    onValueChange: (TextFieldValue) -> Unit,
    onClick: (String) -> Boolean = { true },
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Remembered once but reassigned on every composition from the current inputs, so it reflects
    // the latest error, validity and focus rather than any earlier value.
    val fieldState = remember { mutableStateOf<DSBaseInputField.FieldState>(DSBaseInputField.FieldState.Default) }
    val isFocused = interactionSource.collectIsFocusedAsState()
    // Keyed on state.text, so onClick runs again only when the TextFieldValue changes and not on
    // focus changes alone.
    val isValid = remember(state.text) { derivedStateOf { onClick(state.text.text) } }
    // Character count shown by the footer counter, recomputed when the text changes.
    val count = remember(state.text) { derivedStateOf { state.text.text.length } }
    // Error takes priority over focus. A focused field with hasError false and onClick returning
    // true is Focus, but the same field is Error if onClick returns false.
    fieldState.value =
        if (!state.hasError && isValid.value) {
            if (isFocused.value)
                DSBaseInputField.FieldState.Focus

            else DSBaseInputField.FieldState.Default
        } else {
            DSBaseInputField.FieldState.Error
        }

    // Intrinsic sizing makes the column as wide as its widest child needs and only as tall as
    // required.
    Column(
        modifier = modifier
            .width(IntrinsicSize.Max)
            .height(IntrinsicSize.Min),

        ) {
        // The border colour follows the enabled flag and fieldState. weight(1f) lets the bordered
        // row take the column height that the footer leaves free.
        Row(
            modifier = Modifier
                .border(
                    DS.borderWidth.default,
                    DSBaseInputField.Properties.fieldColor(state.isEnabled, fieldState.value).toColor(),
                    RoundedCornerShape(DS.radius.default)
                )
                .height(properties.getHeight())
                .padding(
                    horizontal = DS.spacing.inputs.medium.first,
                    vertical = DS.spacing.inputs.medium.second
                )
                .weight(1f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The typed text uses the label typography from properties, coloured by Material's
            // text colour for the enabled flag and aligned by labelAlignment.
            val textStyle = properties.getLabelTypography().createTextStyle(
                DSBaseInputField.Properties.textFieldColors().textColor(state.isEnabled).value.toColorData(1f),
                properties.labelAlignment
            )
            // Minimum field height grows with the configured number of lines
            val minHeight =
                with(LocalDensity.current) { textStyle.fontSize.toDp() } * properties.minLines + 22.dp
            // Leading content sits before the text field inside the bordered row.
            leadingContent?.let { it() }
            // The value comes straight from state, and edits are passed to onValueChange
            // unchanged, so the field shows new text only after the caller updates state.
            BasicTextField(
                value = state.text,
                onValueChange = onValueChange,
                modifier = with(TextFieldDefaults) {
                    // defaultMinSize uses Material's MinWidth together with minHeight. For
                    // example, 16sp at a font scale of 1 with minLines 2 gives 16 × 2 + 22 = 54dp.
                    Modifier
                        .background(
                            DSBaseInputField.Properties.textFieldColors().backgroundColor(state.isEnabled).value,
                            RoundedCornerShape(DS.radius.default)
                        )
                        .indicatorLine(
                            state.isEnabled,
                            fieldState.value is DSBaseInputField.FieldState.Error,
                            interactionSource,
                            DSBaseInputField.Properties.textFieldColors()
                        )
                        .defaultMinSize(minWidth = MinWidth, minHeight = minHeight)
                        .fillMaxWidth(1f)
                },
                enabled = state.isEnabled,
                readOnly = properties.isReadOnly,
                textStyle = textStyle,
                keyboardOptions = properties.keyboardOptions,
                keyboardActions = properties.keyboardActions,
                singleLine = properties.singleLine,
                maxLines = properties.maxLines,
                visualTransformation = properties.visualTransformation,
                interactionSource = interactionSource,
                decorationBox = { innerTextField ->
                    val placeholderText = properties.placeHolder
                    val placeholder: (@Composable () -> Unit)? = if (placeholderText == null) {
                        // With no placeholder text the slot is null, so the decoration box draws
                        // no placeholder.
                        null
                    } else {
                        { renderPlaceholder(placeholderText, properties, state, null) }
                    }
                    val labelText = properties.label
                    val label: (@Composable () -> Unit)? = if (labelText != null) {
                        { renderLabel(labelText, properties, state, interactionSource, isFocused.value, null) }
                    } else {
                        // With no label text the slot is null, so no label is drawn. Both slots
                        // pass null test tags.
                        null
                    }
                    TextFieldDefaults.TextFieldDecorationBox(
                        value = state.text.text,
                        innerTextField = innerTextField,
                        enabled = state.isEnabled,
                        singleLine = properties.singleLine,
                        visualTransformation = properties.visualTransformation,
                        interactionSource = interactionSource,
                        isError = fieldState.value is DSBaseInputField.FieldState.Error,
                        label = label,
                        placeholder = placeholder,
                        colors = DSBaseInputField.Properties.textFieldColors(),
                        contentPadding = PaddingValues(
                            start = if (leadingContent != null) DS.spacing.gap.small else 0.dp,
                            end = if (trailingContent != null) DS.spacing.gap.small else 0.dp
                        )
                    )
                }
            )
            // Trailing content follows the text field inside the same bordered row.
            trailingContent?.let { it() }
        }
        // The footer row is composed only when a counter or help text is configured.
        if (properties.counter != null || properties.helpText != null) {
            Row {
                properties.helpText?.let { renderHelpText(properties, null) }
                // The weighted spacer pushes the counter to the end edge, leaving help text at the
                // start.
                Spacer(modifier = Modifier.weight(1f))
                properties.counter?.let {
                    renderHelpTextCounter(
                        count.value,
                        properties,
                        null
                    )
                }
            }
        }
    }
}


/**
 * Shows the count and the counter's maxCount as "count/max", so 12 characters with maxCount 50
 * gives "12/50". It uses tertiary text colour and is offset from the field by helpTextGap.
 */
@Composable
fun renderHelpTextCounter(
    count: Int,
    properties: DSBaseInputField.Properties,
    tags: DSBaseInputField.TestTags?
) {
    val text =
        rawString("${count}/${properties.counter?.maxCount}")


    DS.Label(
        DSLabel.Properties(
            text,
            properties.getHelpTextStyle(),
            DS.colors.text.tertiary
        ),
        Modifier.padding(
            top = properties.helpTextGap()
        ),
        tags?.counterTags
    )
}

/**
 * Lays out the help text's optional icon followed by its optional text in one row below the field,
 * spaced from it by helpTextGap.
 */
@Composable
fun renderHelpText(properties: DSBaseInputField.Properties, tags: DSBaseInputField.TestTags?) {
    val helpText = properties.helpText

    Row(
        modifier = Modifier.padding(top = properties.helpTextGap()),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        helpText?.icon?.let {
            // Small fields get an XS icon, and every larger size uses the Small icon.
            val sizeIn = when (properties.size) {
                DSBaseInputField.Size.XL -> DSIcon.Size.Small
                DSBaseInputField.Size.Large -> DSIcon.Size.Small
                DSBaseInputField.Size.Medium -> DSIcon.Size.Small
                DSBaseInputField.Size.Small -> DSIcon.Size.XS
            }
            // The caller's icon data is kept, apart from size and a Contained context.
            DS.Icon(
                it.copy(
                    size = sizeIn,
                    context = Context.Contained
                ),
                testTags = tags?.helpIconTags
            )
        }
        helpText?.text?.let {
            DS.Label(
                DSLabel.Properties(
                    it,
                    properties.getHelpTextStyle(),
                    DS.colors.text.secondary
                ),
                testTags = tags?.helpTextTags
            )
        }
    }
}


/**
 * Builds the floating label shown in the decoration box.
 */
@Composable
fun renderLabel(
    data: StringData,
    properties: DSBaseInputField.Properties,
    state: DSBaseInputField.BaseState,
    interactionSource: MutableInteractionSource,
    focused: Boolean,
    tags: DSBaseInputField.TestTags?
) {


    // When focused, an error gives the secondary text colour and no error gives the interactive
    // focus colour. When not focused, Material's labelColor decides from the enabled flag, the
    // error flag and the interaction source.
    val textColor = if (focused) {
        if (state.hasError)
            DS.colors.text.secondary.toColor().toColorData(1f)
        else DS.colors.text.interactive.focus.toColor().toColorData(1f)
    } else DSBaseInputField.Properties
        .textFieldColors()
        .labelColor(
            state.isEnabled,
            state.hasError,
            interactionSource
        )
        .value
        .toColorData(1f)

    DS.Label(
        DSLabel.Properties(
            data,
            when {
                // A focused field, or one that holds text, shows the label in the small Label
                // style. Otherwise the label uses a larger style chosen by field size, from
                // Heading3 for XL down to small text for Small.
                focused || state.text.text.isNotEmpty() -> DSLabel.Typography.Base.Label(
                    DSLabel.Typography.Base.Label.Size.Small
                )
                properties.size == DSBaseInputField.Size.XL -> DSLabel.Typography.Base.Heading(
                    DSLabel.Typography.Base.Heading.Size.Heading3
                )
                properties.size == DSBaseInputField.Size.Large -> DSLabel.Typography.Base.Text(
                    DSLabel.Typography.Base.Text.Size.Large
                )
                properties.size == DSBaseInputField.Size.Medium -> DSLabel.Typography.Base.Text(
                    DSLabel.Typography.Base.Text.Size.Medium
                )
                properties.size == DSBaseInputField.Size.Small -> DSLabel.Typography.Base.Text(
                    DSLabel.Typography.Base.Text.Size.Small
                )
                else -> throw NoWhenBranchMatchedException()
            },
            textColor
        ),
        testTags = tags?.labelTags
    )
}

/**
 * Builds the placeholder shown in the decoration box, using the field's label typography and
 * Material's placeholder colour for the enabled flag.
 */
@Composable
fun renderPlaceholder(
    data: StringData,
    properties: DSBaseInputField.Properties,
    state: DSBaseInputField.BaseState,
    tags: DSBaseInputField.TestTags?
) {
    val textStyle = properties.getLabelTypography()
    // Alignment is fixed to left here, while the typed text follows properties.labelAlignment.
    val textAlign = DSLabel.Alignment.Left

    val textColor = DSBaseInputField.Properties
        .textFieldColors()
        .placeholderColor(state.isEnabled)
        .value
        .toColorData(1f)

    DS.Label(
        DSLabel.Properties(
            data,
            textStyle,
            textColor,
            textAlign
        ),
        testTags = tags?.placeHolderTags
    )
}
