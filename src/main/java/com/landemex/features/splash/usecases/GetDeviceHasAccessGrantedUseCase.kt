/*
 * Decides whether the device may proceed and provides a design-system text field composable. The
 * use case skips the repository when `internationalAccessEnabled` is off, and otherwise maps the
 * repository's answer onto `DeviceAccess`. The composable works in three steps. It first derives a
 * field state (Error, Focus or Default) from `state.hasError`, the optional validators and focus.
 * That state then picks the border, label and error styling. Finally it renders a bordered row
 * holding `CustomTextField`, with optional label, placeholder and icons, an optional resize
 * handle, and an optional help row below. Every change from the field passes through the matching
 * pre-transform before it reaches the caller's callback.
 */
package com.landemex.features.splash.usecases

import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.ralvorio.accountactivity.states.StreamingEarningsRowDetails
import com.ralvorio.data.authentication.AuthenticationConfigVars
import com.ralvorio.data.authentication.models.GetDeviceAccess
import com.ralvorio.data.authentication.repos.AaaRepository
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.text_field.AddRightIconButtons
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.text_field.PrefixSuffixTransformation
import com.ralvorio.design_system.components.input.text_field.TextInputFieldIcons
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.colorDataRawOpaque
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.data.levelup.bank.BankCardContentModel
import com.ralvorio.home.view.levelup.cardproviders.upcomingrepayments.UpcomingRepaymentCardProvider
import com.ralvorio.tracking.models.BankAccountNumbersAnalyticsParameters

class GetDeviceHasAccessGrantedUseCase(
    @JvmField val aaaRepository: AaaRepository,
    @JvmField val authenticationConfigVars: AuthenticationConfigVars
) {
    /**
     * Declared as an `operator`, so callers run it as `useCase()`. With the flag off the result is
     * `Granted` and the repository is never called. Nothing catches exceptions here, so anything
     * `getDeviceAccess` throws reaches the caller.
     */
    suspend operator fun invoke(): DeviceAccess {
        // The flag is checked first, so a disabled feature costs no repository call.
        if (!authenticationConfigVars.internationalAccessEnabled) {
            return DeviceAccess.Granted
        }
        val result = aaaRepository.getDeviceAccess()
        // Only a result equal to `GetDeviceAccess.Denied` maps to `Denied`. Every other value the
        // repository returns maps to `Granted`.
        return if (result == GetDeviceAccess.Denied) {
            DeviceAccess.Denied
        } else {
            DeviceAccess.Granted
        }
    }

    companion object {
        @JvmStatic
        @Composable
        fun DS.TextField(
            properties: DSTextField.Properties,
            state: DSTextField.State,
            modifier: Modifier = Modifier,
            onTextChanged: ((String) -> Unit)? = null,
            textIsValid: ((String) -> Boolean)? = null,
            preTextChanged: (String) -> String = { it },
            onTextFieldChanged: ((TextFieldValue) -> Unit)? = null,
            textFieldIsValid: ((TextFieldValue) -> Boolean)? = null,
            preTextFieldChanged: (TextFieldValue) -> TextFieldValue = { it },
            overrideTextAlign: DSLabel.Alignment? = null,
            singleLine: Boolean = true,
            showResizeHandle: Boolean = false,
            maxLines: Int = Int.MAX_VALUE,
            interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
            testTags: DSTextField.TestTags? = null
        ) {
            // The state starts at Default but is reassigned on every recomposition, so it always
            // reflects the current error flag, validators and focus.
            var fieldState by remember { mutableStateOf<DSTextField.FieldState>(DSTextField.FieldState.Default) }
            // Focus is read from the given `interactionSource`. A caller that passes its own
            // source sees the same focus events.
            val focused by interactionSource.collectIsFocusedAsState()
            // The derived state is rebuilt whenever `state.content` changes. A null validator
            // counts as valid.
            val textValid by remember(state.content) {
                derivedStateOf { textIsValid?.invoke(state.content) ?: true }
            }
            val textFieldValid by remember(state.textFieldContent) {
                // Counts as valid when either `state.textFieldContent` or the validator is null.
                derivedStateOf { state.textFieldContent?.let { textFieldIsValid?.invoke(it) } ?: true }
            }
            // Error outranks focus. A focused field with `hasError` true shows Error. A focused
            // field that passes both validators shows Focus, and an unfocused one shows Default.
            fieldState = if (!state.hasError && textValid && textFieldValid) {
                if (focused) DSTextField.FieldState.Focus else DSTextField.FieldState.Default
            } else {
                DSTextField.FieldState.Error
            }

            val textColor = colorDataRawOpaque(DSTextField.fieldColors().textColor(state.enabled).value)
            // The prefix, if any, becomes a visual transformation with no suffix. It is used only
            // when `properties.visualTransformation` is null.
            val prefix = properties.prefix?.value()?.toString()
            val prefixSuffixTransformation: VisualTransformation = PrefixSuffixTransformation(prefix, null)
            val iconSize = DSTextField.iconSize(properties.size)
            val rightIconButtonSize = DSTextField.rightIconButtonSize(properties.size)

            // The intrinsic max height lets the bordered row below take the remaining height
            // through `weight(1f)`, with the help row sized to its content.
            Column(
                modifier = modifier.height(IntrinsicSize.Max),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The border color follows the derived field state, so an error recolors the
                // border without any other input.
                val borderColor = DSTextField.borderColor(state.enabled, fieldState).value()
                // The XS size takes the `xs` border width; every other size takes the default
                // width.
                val borderWidth = if (properties.size == DSTextField.Size.XS) {
                    borderWidth.xs
                } else {
                    borderWidth.default
                }
                Row(
                    modifier = Modifier
                        .border(borderWidth, borderColor, RoundedCornerShape(borderRadius.default))
                        .weight(1f),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // When focused, the label uses the tertiary foreground color in Error and the
                    // interactive hover color otherwise. When unfocused, the color comes from
                    // `fieldColors().labelColor`, given the enabled flag, the error flag and the
                    // interaction source.
                    val labelColor = if (focused) {
                        if (fieldState is DSTextField.FieldState.Error) {
                            colorDataRawOpaque(colors.foreground.tertiary.value())
                        } else {
                            colorDataRawOpaque(colors.foreground.interactive.hover.value())
                        }
                    } else {
                        colorDataRawOpaque(
                            DSTextField.fieldColors().labelColor(
                                state.enabled,
                                fieldState is DSTextField.FieldState.Error,
                                interactionSource
                            ).value
                        )
                    }
                    // Vertical padding that makes room for the label applies only when label text
                    // exists; otherwise the field takes the full height.
                    val labelPadding = if (properties.labelText != null) {
                        DSTextField.labelTextFieldPadding(properties.size)
                    } else {
                        0.dp
                    }
                    Box {
                        // A test tag is attached only when `testTags` is given. The field always
                        // fills the box.
                        val fieldModifier = (if (testTags != null) Modifier.testTag(testTags.fieldTag) else Modifier)
                            .padding(vertical = labelPadding)
                            .fillMaxWidth()
                            .fillMaxHeight()
                        val textStyle = DSTextField.placeholderTypography(properties.size)
                            .toComposeTextStyle(textColor, overrideTextAlign)
                        // Keyed on both callbacks, so the lambda stays the same object across
                        // recompositions until one of them changes. `preTextChanged` runs first:
                        // if it trims `" ab "` to `"ab"`, `onTextChanged` receives `"ab"`. When
                        // `onTextChanged` is null, the transformed text is dropped.
                        val onValueChange = remember(onTextChanged, preTextChanged) {
                            { text: String -> onTextChanged?.invoke(preTextChanged(text)) }
                        }
                        // Same pattern for `TextFieldValue`: `preTextFieldChanged` runs before
                        // `onTextFieldChanged`, and a null callback drops the value.
                        val onTextFieldValueChange = remember(onTextFieldChanged, preTextFieldChanged) {
                            { value: TextFieldValue -> onTextFieldChanged?.invoke(preTextFieldChanged(value)) }
                        }
                        // Both content forms and both change handlers are handed over together
                        // with the derived error flag, so the field's error styling matches the
                        // border.
                        BankAccountNumbersAnalyticsParameters.CustomTextField(
                            state.content,
                            onValueChange,
                            state.textFieldContent,
                            onTextFieldValueChange,
                            fieldModifier,
                            state.enabled,
                            textStyle = textStyle,
                            label = if (properties.labelText != null) {
                                {
                                    // The label switches to the smaller label style once focused or filled
                                    val labelRaised = focused ||
                                        state.content.isNotEmpty() ||
                                        state.textFieldContent?.text?.isNotEmpty() == true
                                    // The label typography switches on `labelRaised`, which is
                                    // true when the field is focused or either form of content is
                                    // non-empty.
                                    UpcomingRepaymentCardProvider.Label(
                                        this@TextField,
                                        DSLabel.Properties(
                                            properties.labelText,
                                            DSTextField.labelTypography(properties.size, labelRaised),
                                            labelColor
                                        ),
                                        testTags = testTags?.labelTags
                                    )
                                }
                            } else {
                                null
                            },
                            placeholder = if (properties.placeholderText != null) {
                                {
                                    // The placeholder is left-aligned unless `overrideTextAlign`
                                    // is set, and takes its color from the field colors for the
                                    // enabled state.
                                    UpcomingRepaymentCardProvider.Label(
                                        this@TextField,
                                        DSLabel.Properties(
                                            properties.placeholderText,
                                            DSTextField.placeholderTypography(properties.size),
                                            colorDataRawOpaque(
                                                DSTextField.fieldColors().placeholderColor(state.enabled).value
                                            ),
                                            overrideTextAlign ?: DSLabel.Alignment.Left
                                        ),
                                        Modifier.fillMaxWidth(),
                                        testTags?.placeholderTags
                                    )
                                }
                            } else {
                                null
                            },
                            leadingIcon = if (properties.leftIcons.isNotEmpty()) {
                                {
                                    Column {
                                        // Left icons share the text color and the size-based icon
                                        // size, with an xs gap before the text.
                                        TextInputFieldIcons(
                                            Modifier.padding(end = spacing.gap.xs),
                                            iconSize,
                                            textColor,
                                            properties.leftIcons
                                        )
                                    }
                                }
                            } else {
                                null
                            },
                            trailingIcon = if (properties.rightIconButtons.isNotEmpty()) {
                                {
                                    // Right icon buttons are sized from `properties.size`, the
                                    // same way the icon size is derived.
                                    AddRightIconButtons(properties, textColor, rightIconButtonSize)
                                }
                            } else {
                                null
                            },
                            isError = fieldState is DSTextField.FieldState.Error,
                            visualTransformation = properties.visualTransformation ?: prefixSuffixTransformation,
                            keyboardOptions = properties.keyboardOptions,
                            keyboardActions = properties.keyboardActions,
                            singleLine = singleLine,
                            maxLines = maxLines,
                            interactionSource = interactionSource,
                            shape = RoundedCornerShape(borderRadius.default),
                            colors = DSTextField.fieldColors()
                        )
                        // Dragging the resizer icon vertically adds each drag delta to `offset`,
                        // which is remembered across recompositions. The icon sits at the box's
                        // bottom-end corner.
                        if (showResizeHandle) {
                            var offset by remember { mutableStateOf(0f) }
                            BankCardContentModel.Icon(
                                this@TextField,
                                DSIcon.Properties(icon = DSIcons.General.resizer),
                                Modifier
                                    .draggable(
                                        rememberDraggableState { delta -> offset += delta },
                                        Orientation.Vertical
                                    )
                                    .align(Alignment.BottomEnd)
                            )
                        }
                    }
                }
                // The help row sits below the bordered row. It receives the size and both content
                // forms, so it can reflect the current input.
                if (properties.helpProperties != null) {
                    StreamingEarningsRowDetails.TextInputFieldHelpRow(
                        this@TextField,
                        properties.size,
                        properties.helpProperties,
                        state.content,
                        state.textFieldContent
                    )
                }
            }
        }
    }
}
