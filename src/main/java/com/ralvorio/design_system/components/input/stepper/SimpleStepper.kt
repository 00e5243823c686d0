/*
 * Draws a centred row of a minus button, a formatted amount and a plus button, with an optional
 * help row below it. The caller owns the value: the buttons only call onDecrementValue or
 * onIncrementValue, and the shown amount changes only when the caller passes a new state. Each
 * button is enabled only when both state.enabled and its own flag (canDecrement or canIncrement)
 * are true. Properties.size sets the row and column spacing, the button size and the content size,
 * and stretched decides whether the value box fills the row.
 */
package com.ralvorio.design_system.components.input.stepper

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.stepper.DSSimpleStepper.Size
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.text_field.TextFieldHelpRow
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS

/**
 * Simple stepper component
 * - User can decide on the [state] how the component behaves: whether it is enabled and which buttons can be
 * enabled/disabled by setting [DSSimpleStepper.State.canDecrement], [DSSimpleStepper.State.canIncrement]
 * - User can also decide how big component display is - changing it's [DSSimpleStepper.Size]
 * - [DSSimpleStepper.State.value] is shown as a dollar amount of cents; without a value
 * [DSSimpleStepper.Properties.placeholder] is shown
 *
 */
@Composable
public fun DS.SimpleStepper(
    properties: DSSimpleStepper.Properties,
    state: DSSimpleStepper.State,
    onDecrementValue: () -> Unit,
    onIncrementValue: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // The vertical gap between the button row and the help row uses small for the four largest
        // sizes and xs for Small and XS.
        val sizeSpacing = when (properties.size) {
            Size.XXL, Size.XL, Size.Large, Size.Medium -> DS.spacing.gap.small
            Size.Small, Size.XS -> DS.spacing.gap.xs
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(sizeSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The gap between each button and the value box grows in three steps with size; for
            // example, Medium uses xl.
            val iconEndSpacing = when (properties.size) {
                Size.XXL, Size.XL -> DS.spacing.gap.xxl
                Size.Large, Size.Medium -> DS.spacing.gap.xl
                Size.Small, Size.XS -> DS.spacing.gap.large
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(iconEndSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A disabled stepper disables this button even when canDecrement is true. A click
                // only forwards to the caller and does not change the value here.
                DS.IconButton(
                    properties = DSIconButton.Properties(
                        size = properties.size.toButtonSize(),
                        hierarchy = DSButton.Hierarchy.Quaternary,
                        icon = DSIcon.Properties(
                            context = Context.Standalone,
                            icon = DSIcons.General.minus,
                        ),
                    ),
                    state = DSIconButton.State(
                        enabled = state.enabled && state.canDecrement,
                    ),
                    onClick = onDecrementValue,
                )
                // When stretched, the value box takes the row width left over by the two buttons
                // through weight. Otherwise it is at least 110.dp wide and grows with its label.
                Box(
                    modifier = if (properties.stretched) Modifier.weight(1f) else Modifier.widthIn(min = 110.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // This copies the caller's content properties but overrides size, alignment,
                    // label and stretched, so any values the caller sets for those four fields are
                    // ignored. The label divides the cents by 100: 12345 becomes "$ 123.45", and
                    // -100 becomes "$ -1.00". A null value shows the placeholder. String.format
                    // uses the default locale, so the decimal separator can vary by device.
                    DS.ContentV2(
                        properties = properties.content.copy(
                            size = when (properties.size) {
                                // Each stepper size maps one to one onto the content size with the
                                // same name.
                                Size.XXL -> DSContentV2.Size.XXL
                                Size.XL -> DSContentV2.Size.XL
                                Size.Large -> DSContentV2.Size.Large
                                Size.Medium -> DSContentV2.Size.Medium
                                Size.Small -> DSContentV2.Size.Small
                                Size.XS -> DSContentV2.Size.XS
                            },
                            alignment = DSLabel.Alignment.Center,
                            // the value is in cents
                            label = state.value?.let { String.format("$ %.2f", it / 100.0).toStringData() }
                                ?: properties.placeholder,
                            stretched = properties.stretched,
                        ),
                    )
                }
                // This mirrors the minus button and needs both state.enabled and canIncrement to
                // be enabled.
                DS.IconButton(
                    properties = DSIconButton.Properties(
                        size = properties.size.toButtonSize(),
                        hierarchy = DSButton.Hierarchy.Quaternary,
                        icon = DSIcon.Properties(
                            context = Context.Standalone,
                            icon = DSIcons.General.plus,
                        ),
                    ),
                    state = DSIconButton.State(
                        enabled = state.enabled && state.canIncrement,
                    ),
                    onClick = onIncrementValue,
                )
            }
            // The help row appears only when helpProperties is non-null. It is rebuilt from the
            // caller's text, icon and characterLimit, with a fixed false as the fourth argument.
            // It receives the raw cents as its text, so 12345 is passed as "12345", and a null
            // value gives an empty string.
            properties.helpProperties?.let {
                DS.TextFieldHelpRow(
                    size = DSTextField.Size.Small,
                    helpRowProperties = DSTextField.HelpRowProperties(
                        it.text,
                        it.icon,
                        it.characterLimit,
                        false,
                    ),
                    state.value?.toString().orEmpty(),
                )
            }
        }
    }
}
