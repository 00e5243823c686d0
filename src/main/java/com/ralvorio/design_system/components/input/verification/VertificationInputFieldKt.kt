/*
 * Draws a row of square cells, one per code position, and lays a transparent BasicTextField of the
 * same size over them, so the platform text field handles focus, keyboard and editing while the
 * cells only render. Typed input is filtered to digits and capped at verificationCodeLength before
 * it reaches the caller's onValueChange. The caller owns the state and must pass the new value
 * back as state.text for the cells to change. Borders, characters and colors are derived from that
 * state on every recomposition, and optional help text is rendered below through the base input
 * field's helper.
 */
@file:JvmName("VertificationInputFieldKt")

package com.ralvorio.design_system.components.input.verification

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

import com.ralvorio.design_system.components.input.base.renderHelpText
import com.ralvorio.design_system.components.input.base.DSBaseInputField
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

@Composable
fun DS.VerificationInputField(
    properties: DSVerificationInputField.Properties,
    state: DSVerificationInputField.State,
    modifier: Modifier = Modifier,
    onValueChange: (TextFieldValue) -> Unit,
    testTags: DSVerificationInputField.TestTags? = null,
) {

    // Each size maps to the next-larger standalone sizing token, so Small uses medium. The value
    // sets both width and height, so the cells are square, and it also sizes the hidden field.
    val fieldSize = when (properties.size) {
        DSVerificationInputField.Size.Small -> DS.sizing.standalone.medium
        DSVerificationInputField.Size.Medium -> DS.sizing.standalone.large
        DSVerificationInputField.Size.Large -> DS.sizing.standalone.xl
        DSVerificationInputField.Size.XL -> DS.sizing.standalone.xxl
    }

    val cellsGap = DS.spacings.gap.small

    val keyboardType = if (state.obfuscate) {
        KeyboardType.NumberPassword
    } else {
        KeyboardType.Number
    }

    // Horizontal scroll lets the row be moved sideways when the cells are wider than the space
    // given.
    Column(modifier = modifier.horizontalScroll(rememberScrollState())) {
        // Box draws later children on top, so the transparent text field covers the cells and
        // receives the taps. Its width is cellsGap × (n − 1) + fieldSize × n; for example, six
        // cells need six sizes plus five gaps, which matches the Row exactly.
        Box {
            Row(
                horizontalArrangement = Arrangement.spacedBy(
                    space = cellsGap,
                ),
            ) {
                // getOrNull yields null past the typed length, so positions with no digit yet
                // render an empty string.
                repeat(properties.verificationCodeLength) { index ->
                    val char = state.text.text.getOrNull(index)
                    val textString = char?.let {
                        if (state.obfuscate) {
                            "\u2022".repeat(it.toString().length)
                        } else {
                            "$it"
                        }
                    } ?: ""

                    // Marks the next empty position: with six cells and text "12", only index 2
                    // qualifies. Once all six digits are in, no index equals the length, so no
                    // cell is marked; an error or disabled state marks none either.
                    val isFocused =
                        state.isEnabled && index == state.text.text.length && !state.hasError

                    val borderWidth = if (isFocused) {
                        DS.borderWidth.thick
                    } else {
                        DS.borderWidth.thin
                    }

                    // Error takes precedence over focus. Since isFocused already excludes
                    // hasError, the thick border width never pairs with the danger color.
                    val borderColor = if (state.hasError) {
                        DS.colors.border.system.danger.primary.toColor()
                    } else if (isFocused) {
                        DS.colors.border.focus.toColor()
                    } else {
                        DS.colors.border.primary.toColor()
                    }

                    val backgroundColor = if (state.isEnabled) {
                        DS.colors.background.inputControls.enable.toColor()
                    } else {
                        DS.colors.background.inputControls.enable.toColor()
                    }

                    Box(
                        modifier = Modifier
                            .width(fieldSize)
                            .height(fieldSize)
                            .border(borderWidth, borderColor, RoundedCornerShape(DS.radius.medium))
                            .background(backgroundColor, RoundedCornerShape(DS.radius.medium)),
                        contentAlignment = Alignment.Center,
                    ) {

                        // Typography scales with the field size, from Label Small up to Heading3
                        // for XL, while the enabled flag only switches the text color.
                        DS.Label(
                            properties = DSLabel.Properties(
                                stringData = rawData(textString),
                                typography = when (properties.size) {
                                    DSVerificationInputField.Size.XL -> DSLabel.Typography.Base.Heading(
                                        DSLabel.Typography.Base.Heading.Size.Heading3,
                                    )
                                    DSVerificationInputField.Size.Large -> DSLabel.Typography.Base.Label(
                                        DSLabel.Typography.Base.Label.Size.Large,
                                    )
                                    DSVerificationInputField.Size.Medium -> DSLabel.Typography.Base.Label(
                                        DSLabel.Typography.Base.Label.Size.Medium,
                                    )
                                    DSVerificationInputField.Size.Small -> DSLabel.Typography.Base.Label(
                                        DSLabel.Typography.Base.Label.Size.Small,
                                    )
                                },
                                color = if (state.isEnabled) {
                                    DS.colors.text.primary
                                } else {
                                    DS.colors.text.interactive.disabled
                                }
                            )
                        )
                    }
                }
            }

            // Invisible text field laid over the cells; it only captures the typed input.
            BasicTextField(
                value = state.text,
                onValueChange = { newValue ->
                    // Only the digits are kept, cut to verificationCodeLength, so an oversized
                    // paste keeps its first digits; a changed text gets its selection clamped.
                    val code = newValue.text.filter(Char::isDigit).take(properties.verificationCodeLength)
                    onValueChange(if (code == newValue.text) newValue else TextFieldValue(code, newValue.selection))
                },
                modifier = Modifier
                    .width(
                        cellsGap * (properties.verificationCodeLength - 1) +
                            fieldSize * properties.verificationCodeLength
                    )
                    .height(fieldSize),
                enabled = state.isEnabled,
                textStyle = TextStyle(color = Color.Transparent),
                keyboardOptions = KeyboardOptions(
                    keyboardType = keyboardType,
                ),
                singleLine = true,
                cursorBrush = SolidColor(Color.Transparent),
            )
        }

        // Help text is optional; when it is null, nothing is drawn below the cells.
        properties.helpText?.let { helpText ->

            val helpSize = when (properties.size) {
                // The sizes map one to one onto the base field's sizes, so the help text follows
                // the cell scale.
                DSVerificationInputField.Size.Small -> DSBaseInputField.Size.Small
                DSVerificationInputField.Size.Medium -> DSBaseInputField.Size.Medium
                DSVerificationInputField.Size.Large -> DSBaseInputField.Size.Large
                DSVerificationInputField.Size.XL -> DSBaseInputField.Size.XL
            }
            // Only size and helpText come from this field's properties. The keyboard, line,
            // alignment and transformation values are constants, and the hidden BasicTextField
            // above keeps its own keyboardOptions.
            val helpTextProperties = DSBaseInputField.Properties(
                size = helpSize,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = ImeAction.Next,
                ),
                singleLine = true,
                labelAlignment = DSLabel.Alignment.Center,
                visualTransformation = VisualTransformation.None,
            )
                .copy(helpText = helpText)

            // testTags is optional; without it, null is passed for the help text tags.
            renderHelpText(helpTextProperties, testTags?.helpTextTags)
        }
    }
}
