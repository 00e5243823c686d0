/*
 * Draws a design-system phone number input: a bordered row that holds a text field, an optional
 * country dropdown or leading icon in its leading slot, and an optional help row underneath. On
 * every recomposition a field state of Focus, Error or Default is worked out from focus and the
 * caller's validator. That state, together with the enabled flag, picks the border, label and icon
 * colors. Typed text reaches the caller only if it is all digits and at most 10 characters long,
 * and it is shown through a "(000) 000-0000" mask. The Size value sets the paddings, label
 * typography, icon and dropdown size, and the help row metrics.
 */
package com.ralvorio.design_system.components.input.phone_number

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.input.text_field.CustomTextField
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.hasContent
import com.ralvorio.design_system.resources.toColorData
import com.ralvorio.design_system.theme.DS

// The modifier parameter is applied to the outer layout.
@Composable
fun DS.PhoneNumberField(
    properties: DSPhoneNumberField.Properties,
    state: DSPhoneNumberField.State,
    modifier: Modifier = Modifier,
    onValueChange: ((String) -> Unit)? = null,
    isValid: ((String) -> Boolean)? = null,
    testTags: DSPhoneNumberField.TestTags? = null,
) {
    // The same source is passed to the text field, so focus can be read here. It is also passed to
    // labelColor, so the label color can follow interactions.
    val interactionSource = remember { MutableInteractionSource() }
    // Held in remembered state, but it is overwritten on every recomposition just below, so it
    // always reflects the current focus and validity rather than keeping an older value.
    val fieldState = remember { mutableStateOf<DSPhoneNumberField.FieldState>(DSPhoneNumberField.FieldState.Default) }
    val isFocused: Boolean by interactionSource.collectIsFocusedAsState()
    // A new State is built on each pass. Because remember compares keys with equals, a State that
    // compares by value keeps the chosen country across recompositions, but a change of
    // state.enabled gives a different key and starts a fresh selection.
    val countryDropdownState = DSCountryDropdown.State(state.enabled)
    // Holds the dropdown's selection locally. The dropdown callback below writes only to this
    // state and does not call onValueChange.
    val state_country = remember(countryDropdownState) { mutableStateOf(countryDropdownState) }
    // Keyed on state.content so the validator runs again only when the text changes. With no
    // validator, the value counts as valid and the field never enters Error.
    val isValueValid = remember(state.content) { derivedStateOf { isValid?.invoke(state.content) ?: true } }

    // Focus is tested before validity, so an invalid value shows Focus while the user edits it and
    // Error only after focus leaves. Example: a validator that needs 10 digits, with content
    // "123", gives Focus while focused and Error once blurred.
    fieldState.value = when {
        isFocused -> DSPhoneNumberField.FieldState.Focus
        !isValueValid.value -> DSPhoneNumberField.FieldState.Error
        else -> DSPhoneNumberField.FieldState.Default
    }

    // A disabled field always gets the disabled border, even when its value fails validation.
    val borderColor = if (!state.enabled) {
        DS.colors.border.disabled
    } else {
        when (fieldState.value) {
            DSPhoneNumberField.FieldState.Default -> DS.colors.border.primary
            DSPhoneNumberField.FieldState.Focus -> DS.colors.border.focus
            DSPhoneNumberField.FieldState.Error -> DS.colors.border.system.danger.primary
        }
    }.resolve()

    // Leaves room above and below the input for the label.
    val verticalPadding: Dp = if (properties.label.hasContent()) {
        // The XS and XXL sizes use fixed dp values, and the other sizes use spacing tokens.
        // Because the when is exhaustive, adding a Size forces a new branch here.
        when (properties.size) {
            DSPhoneNumberField.Size.XS -> 2.dp
            DSPhoneNumberField.Size.Small -> DS.spacing.gap.xxs
            DSPhoneNumberField.Size.Medium -> DS.spacing.gap.small
            DSPhoneNumberField.Size.Large -> DS.spacing.gap.medium
            DSPhoneNumberField.Size.XL -> DS.spacing.gap.large
            DSPhoneNumberField.Size.XXL -> 20.dp
        }
    } else 0.dp

    // The column stacks the bordered input above the help row, and the caller's modifier applies
    // to both of them.
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // IntrinsicSize.Max gives the row a bounded height equal to its tallest child. This lets
        // the divider and the text field use fillMaxHeight without stretching to the full
        // available height.
        Row(
            modifier = Modifier
                .border(DS.borderWidth.default, borderColor, RoundedCornerShape(DS.radius.medium))
                .height(IntrinsicSize.Max)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box {
                // The check is made on the placeholder's string form, so a value whose text is
                // blank or whitespace produces no placeholder slot.
                val placeholder: (@Composable () -> Unit)? = if (properties.placeholder.toString().isNotBlank()) {
                    {
                        Label(
                            DSLabel.Properties(
                                properties.placeholder,
                                properties.typography(),
                                DSPhoneNumberField.Properties.colors()
                                    .placeholderColor(state.enabled).value.toColorData(1f),
                            ),
                            testTags = testTags?.placeholderTags,
                        )
                    }
                } else null

                // The country dropdown takes priority: when both countryDropdown and leadingIcon
                // are set, the icon is not drawn.
                val leadingIcon: (@Composable () -> Unit)? = if (properties.countryDropdown != null) {
                    {
                        // Only end padding is set, so the divider sits flush against the text
                        // field and the picker starts at the row's edge.
                        Row(modifier = Modifier.padding(end = spacing.gap.large)) {
                            // Each field size maps to the dropdown size of the same name, so the
                            // picker grows with the field.
                            CountryDropdown(
                                properties.countryDropdown.copy(
                                    size = when (properties.size) {
                                        DSPhoneNumberField.Size.XXL -> DSCountryDropdown.Size.XXL
                                        DSPhoneNumberField.Size.XL -> DSCountryDropdown.Size.XL
                                        DSPhoneNumberField.Size.Large -> DSCountryDropdown.Size.Large
                                        DSPhoneNumberField.Size.Medium -> DSCountryDropdown.Size.Medium
                                        DSPhoneNumberField.Size.Small -> DSCountryDropdown.Size.Small
                                        DSPhoneNumberField.Size.XS -> DSCountryDropdown.Size.XS
                                    }
                                ),
                                state_country.value,
                            ) { state_country.value = state_country.value.copy(country = it) }
                            // Vertical divider between the country picker and the number.
                            Box(
                                Modifier
                                    .fillMaxHeight()
                                    .width(DS.borderWidth.default)
                                    .background(borderColor)
                            )
                        }
                    }
                } else if (properties.leadingIcon != null) {
                    {
                        // Padding on both sides separates the icon from the border and from the
                        // text, because no divider is drawn in this branch.
                        Row(
                            modifier = Modifier.padding(start = spacing.gap.large, end = spacing.gap.xs),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The caller's size is replaced with the field's size. The tint takes
                            // the error flag, so the icon changes color together with the border
                            // when validation fails.
                            Icon(
                                properties.leadingIcon.copy(
                                    size = when (properties.size) {
                                        DSPhoneNumberField.Size.XXL -> DSIcon.Size.XXL
                                        DSPhoneNumberField.Size.XL -> DSIcon.Size.XL
                                        DSPhoneNumberField.Size.Large -> DSIcon.Size.Large
                                        DSPhoneNumberField.Size.Medium -> DSIcon.Size.Medium
                                        DSPhoneNumberField.Size.Small -> DSIcon.Size.Small
                                        DSPhoneNumberField.Size.XS -> DSIcon.Size.XS
                                    },
                                    tintColor = DSPhoneNumberField.Properties.colors()
                                        .leadingIconColor(
                                            state.enabled,
                                            fieldState.value is DSPhoneNumberField.FieldState.Error,
                                        ).value.toColorData(1f),
                                ),
                                testTags = testTags?.leadingIconTags,
                            )
                        }
                    }
                } else {
                    // A null slot leaves the text field with no leading content at all.
                    null
                }

                // Rebuilt when state or the callback changes, so the text field never keeps a
                // stale onValueChange. With no callback, edits are not reported anywhere. Only
                // digits are reported, and text longer than 10 digits is not taken.
                val onTextChange = remember<(String) -> Unit>(state, onValueChange) {
                    { value: String ->
                        if (value.all(Char::isDigit) && value.length <= 10) onValueChange?.invoke(value)
                    }
                }
                // A no-op callback for the field-value overload, which this plain-text field does not
                // use; remembered so its identity stays the same across recompositions.
                val onTextLayout = remember { { _: TextFieldValue -> } }

                // Three modifiers come first: the test tag (only when tags are given), then the
                // vertical padding that makes room for the label, then filling the row. The mask
                // passed below has ten '0' slots, which matches the 10-digit limit in
                // onTextChange, so an accepted value never has more digits than the mask can show.
                CustomTextField(
                    state.content,
                    onTextChange,
                    null,
                    onTextLayout,
                    modifier = (if (testTags != null) Modifier.testTag(testTags.fieldTag) else Modifier)
                        .padding(vertical = verticalPadding)
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    enabled = state.enabled,
                    textStyle = properties.typography().createTextStyle(
                        DSPhoneNumberField.Properties.colors()
                            .textColor(state.enabled).value.toColorData(1f)
                    ),
                    label = {
                        // The label shrinks once the field is focused or holds a value.
                        val isFloating = isFocused || state.content.isNotEmpty()
                        val typography: DSLabel.Typography.Base = if (isFloating) {
                            // Once floating, the label uses the Small label style for every size
                            // except XS, which uses the XS style.
                            when (properties.size) {
                                DSPhoneNumberField.Size.XXL,
                                DSPhoneNumberField.Size.XL,
                                DSPhoneNumberField.Size.Large,
                                DSPhoneNumberField.Size.Medium,
                                DSPhoneNumberField.Size.Small ->
                                    DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small)
                                DSPhoneNumberField.Size.XS ->
                                    DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.XS)
                            }
                        } else {
                            // At rest, inside the field, the label uses a larger style that grows
                            // with the field: heading styles for XXL and XL, and text styles for
                            // the rest.
                            when (properties.size) {
                                DSPhoneNumberField.Size.XXL ->
                                    DSLabel.Typography.Base.Heading(DSLabel.Typography.Base.Heading.Size.Heading2)
                                DSPhoneNumberField.Size.XL ->
                                    DSLabel.Typography.Base.Heading(DSLabel.Typography.Base.Heading.Size.Heading3)
                                DSPhoneNumberField.Size.Large ->
                                    DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Large)
                                DSPhoneNumberField.Size.Medium ->
                                    DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium)
                                DSPhoneNumberField.Size.Small ->
                                    DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Small)
                                DSPhoneNumberField.Size.XS ->
                                    DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.XS)
                            }
                        }
                        Label(
                            DSLabel.Properties(
                                properties.label,
                                typography,
                                DSPhoneNumberField.Properties.colors()
                                    .labelColor(
                                        state.enabled,
                                        fieldState.value is DSPhoneNumberField.FieldState.Error,
                                        interactionSource,
                                    ).value.toColorData(1f),
                            ),
                            testTags = testTags?.labelTags,
                        )
                    },
                    placeholder = placeholder,
                    leadingIcon = leadingIcon,
                    isError = fieldState.value is DSPhoneNumberField.FieldState.Error,
                    visualTransformation = PhoneVisualTransformation(
                        "(000) 000-0000",
                        '0',
                        DSPhoneNumberField.Properties.colors().placeholderColor(state.enabled).value,
                    ),
                    keyboardOptions = properties.keyboardOptions,
                    keyboardActions = properties.keyboardActions,
                    singleLine = true,
                    interactionSource = interactionSource,
                    shape = RoundedCornerShape(DS.radius.medium),
                    colors = DSPhoneNumberField.Properties.colors(),
                )
            }
        }

        // The help row is drawn only when helpProperties is set. The result of also is not used.
        properties.helpProperties?.also { renderHelpRow(it, properties.size) }
    }
}

/**
 * Sizes the help row from the field size, then lays out an optional icon and optional text on one
 * line. Both are drawn only when present.
 */
@Composable
private fun DS.renderHelpRow(
    properties: DSPhoneNumberField.HelpRowProperties,
    size: DSPhoneNumberField.Size,
) {
    // Sizes are paired: XXL and XL share Large text, and Small and XS share XS text. So the help
    // text stays one step or more below the field's own text.
    val typography = when (size) {
        DSPhoneNumberField.Size.XXL -> DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Large)
        DSPhoneNumberField.Size.XL -> DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Large)
        DSPhoneNumberField.Size.Large -> DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium)
        DSPhoneNumberField.Size.Medium -> DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Small)
        DSPhoneNumberField.Size.Small -> DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.XS)
        DSPhoneNumberField.Size.XS -> DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.XS)
    }

    // The icon size falls by one step for each pair of field sizes: Medium for XXL and XL, Small
    // for Large and Medium, and XS for Small and XS.
    val iconSize = when (size) {
        DSPhoneNumberField.Size.XXL -> DSIcon.Size.Medium
        DSPhoneNumberField.Size.XL -> DSIcon.Size.Medium
        DSPhoneNumberField.Size.Large -> DSIcon.Size.Small
        DSPhoneNumberField.Size.Medium -> DSIcon.Size.Small
        DSPhoneNumberField.Size.Small -> DSIcon.Size.XS
        DSPhoneNumberField.Size.XS -> DSIcon.Size.XS
    }

    // The gap above the help row shrinks with the field: medium for the three largest sizes, small
    // for Medium and Small, and xs for XS.
    val topMargin: Dp = when (size) {
        DSPhoneNumberField.Size.XXL -> DS.spacing.gap.medium
        DSPhoneNumberField.Size.XL -> DS.spacing.gap.medium
        DSPhoneNumberField.Size.Large -> DS.spacing.gap.medium
        DSPhoneNumberField.Size.Medium -> DS.spacing.gap.small
        DSPhoneNumberField.Size.Small -> DS.spacing.gap.small
        DSPhoneNumberField.Size.XS -> DS.spacing.gap.xs
    }

    // SpaceBetween has a single child to arrange here, so the icon and text sit at the start of
    // the row.
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = topMargin),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing.gap.xs),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The caller's icon is copied with the computed size and Context.Contained, so any
            // size or context set on it is replaced.
            if (properties.icon != null) {
                Icon(properties.icon.copy(size = iconSize, context = Context.Contained))
            }

            // The help text always uses the secondary foreground color. It does not change with
            // the field's error or disabled state.
            if (properties.text != null) {
                Label(
                    DSLabel.Properties(
                        properties.text,
                        typography,
                        DS.colors.foreground.secondary,
                    )
                )
            }
        }
    }
}
