@file:JvmName("CheckboxKt")

package com.ralvorio.design_system.components.input.checkbox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.input.base.BaseInputControl
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.theme.DS

/**
 * Displays a checkbox input control. State should be controlled by the calling methods.
 *
 * @param properties checkbox properties, see [DSCheckbox.Properties].
 * @param modifier see [Modifier].
 * @param state state for the underlying base input control, see [DSBaseInputControl.State]
 * @param onClick invoked when checkbox is clicked
 */
@Composable
public fun DS.Checkbox(
    properties: DSCheckbox.Properties,
    modifier: Modifier = Modifier,
    state: DSBaseInputControl.State,
    onClick: (Boolean) -> Unit,
) {
    // checkbox sizes map to the next smaller base control size; XS stays XS
    val size = when (properties.size) {
        DSCheckbox.Size.Medium -> DSBaseInputControl.Size.Small
        DSCheckbox.Size.Small, DSCheckbox.Size.XS -> DSBaseInputControl.Size.XS
    }

    val inputProperties = DSBaseInputControl.Properties(
        size = size,
        type = DSBaseInputControl.Type.Checkbox,
    )

    // Remembered so the label's clickable keeps the same interaction source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing.horizontal.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BaseInputControl(
            properties = inputProperties,
            modifier = Modifier.alignByBaseline(),
            state = state,
            tags = null,
            onClick = { onClick(it.selectedStatus != DSBaseInputControl.SelectedStatus.Selected) },
        )

        // Both children align by baseline, so the label text sits on the same baseline as the
        // control in the Row.
        val contentMod = Modifier.alignByBaseline().padding(vertical = spacing.vertical.contentPadding)

        val contentSize = when (properties.size) {
            DSCheckbox.Size.Medium -> DSContent.Size.Medium
            DSCheckbox.Size.Small -> DSContent.Size.Small
            DSCheckbox.Size.XS -> DSContent.Size.XS
        }

        // Null leaves the icon its usual content color; only a disabled state overrides it.
        val iconColor = if (!state.enabled) {
            colors.foreground.interactive.disabled
        } else {
            null
        }

        // The size, icon color and icon alignment passed in contentProperties are always replaced
        // here, so callers cannot set them through Checkbox.
        val contentProperties = properties.contentProperties.copy(
            size = contentSize,
            overrideContentColor = iconColor,
            alignIconTo = DSContent.AlignIconTo.Label,
        )

        // Tapping the box, the label or the description calls onClick with the checked value the tap asks for (the
        // opposite of the shown one), which the callers store. With indication = null, no ripple is drawn over the text.
        DS.renderContent(
            properties = contentProperties,
            modifier = contentMod.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    onClick(state.selectedStatus != DSBaseInputControl.SelectedStatus.Selected)
                },
            ),
        )
    }
}

/**
 * Keeps every field of state except selectedStatus and remembers the result through checkboxState.
 * It is composable, so it must be called during composition.
 */
@Composable
internal fun checkboxStateFor(
    state: DSBaseInputControl.State,
    status: DSBaseInputControl.SelectedStatus,
): State<DSBaseInputControl.State> =
    DS.checkboxState(state = state.copy(selectedStatus = status))
