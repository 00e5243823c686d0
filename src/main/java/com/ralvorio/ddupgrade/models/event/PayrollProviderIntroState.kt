/*
 * Holds display content for an intro screen and a composable that draws one option of a
 * super-radio group. On each composition the composable works out a visual state from the group's
 * enabled and error flags, the option's own error and forced-press flags, and live press tracking.
 * It then picks background and border colors from that state and whether the option is selected.
 * The content is laid out as a Row or a Column, depending on orientation, around
 * TipMaxBoostExperience.LeadSlotContent. Taps from both the container and the slot reach onTapped
 * only while the group is enabled.
 */
package com.ralvorio.ddupgrade.models.event

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup
import com.ralvorio.design_system.global_state.Orientation
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.nativeapi.model.TipMaxBoostExperience
import com.ralvorio.ui.util.style.EMPTY
import com.ralvorio.ui.util.style.IStyleableText

/**
 * mainImage and legalVis are plain Ints; legalVis defaults to 0. Both bullet texts default to
 * IStyleableText.EMPTY, so callers can leave them out.
 */
data class PayrollProviderIntroState(
    val mainImage: Int,
    val title: IStyleableText,
    val bulletOneDescription: IStyleableText = IStyleableText.EMPTY,
    val bulletTwoDescription: IStyleableText = IStyleableText.EMPTY,
    val legalVis: Int = 0,
)

@Composable
fun DS.SuperRadioInputControl(
    properties: DSSuperRadioGroup.SuperRadioInput.Properties,
    state: DSSuperRadioGroup.SuperRadioInput.State,
    parentState: DSSuperRadioGroup.State,
    modifier: Modifier = Modifier,
    onTapped: (DSSuperRadioGroup.SuperRadioInput.Properties) -> Unit,
) {
    /**
     * The remembered value is overwritten on every composition by the when below, so it never
     * carries a stale state.
     */
    val superRadioInputState = remember {
        mutableStateOf<DSSuperRadioGroup.SuperRadioInput.SuperRadioInputStates>(DSSuperRadioGroup.SuperRadioInput.SuperRadioInputStates.Default)
    }

    /**
     * The same source is passed to clickable below, so isPressed tracks touches on this whole
     * container. Indication is null, so pressing shows only through the color changes.
     */
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Disabled wins over error, error over pressed
    superRadioInputState.value = when {
        !parentState.enabled -> DSSuperRadioGroup.SuperRadioInput.SuperRadioInputStates.Disabled
        // For example, with the group enabled, showError false and parent hasError true, a pressed
        // option still resolves to Error.
        state.showError or parentState.hasError -> DSSuperRadioGroup.SuperRadioInput.SuperRadioInputStates.Error
        isPressed or state.forcePressedState -> DSSuperRadioGroup.SuperRadioInput.SuperRadioInputStates.Press
        else -> DSSuperRadioGroup.SuperRadioInput.SuperRadioInputStates.Default
    }

    /**
     * Order matters here: padding comes after clickable, so the padded area is tappable, and it
     * sits inside the border and background.
     */
    val combinedModifier = modifier
        .then(
            if (properties.orientation == Orientation.Vertical) {
                // A vertical option stretches to the parent's width; a horizontal one keeps its
                // incoming width.
                Modifier.fillMaxWidth()
            } else {
                Modifier
            }
        )
        .background(
            when (superRadioInputState.value) {
                // At rest, only selection changes the fill; the border below changes with it.
                DSSuperRadioGroup.SuperRadioInput.SuperRadioInputStates.Default -> if (state.selected) {
                    DS.colors.background.inputControls.selected.secondary.selected
                } else {
                    DS.colors.background.inputControls.enable
                }

                // An unselected option that is pressed keeps the enabled fill, and only its border
                // switches to the press color.
                DSSuperRadioGroup.SuperRadioInput.SuperRadioInputStates.Press -> when {
                    state.selected -> DS.colors.background.inputControls.selected.secondary.press
                    else -> DS.colors.background.inputControls.enable
                }

                // Error keeps the selection fill, so selection stays visible while the danger
                // border shows.
                DSSuperRadioGroup.SuperRadioInput.SuperRadioInputStates.Error -> when {
                    state.selected -> DS.colors.background.inputControls.selected.secondary.selected
                    else -> DS.colors.background.inputControls.enable
                }

                // Disabled ignores selection and always uses the disabled fill.
                DSSuperRadioGroup.SuperRadioInput.SuperRadioInputStates.Disabled -> DS.colors.background.interactive.disabled
            }.value
        )
        .border(
            border = BorderStroke(
                width = borderWidth.default,
                color = when (superRadioInputState.value) {
                    DSSuperRadioGroup.SuperRadioInput.SuperRadioInputStates.Default -> if (state.selected) {
                        DS.colors.border.inputControls.selected.enabled
                    } else {
                        DS.colors.border.inputControls.enabled
                    }

                    DSSuperRadioGroup.SuperRadioInput.SuperRadioInputStates.Disabled -> DS.colors.border.disabled
                    // Error overrides selection for the border, whether the option is selected or
                    // not.
                    DSSuperRadioGroup.SuperRadioInput.SuperRadioInputStates.Error -> DS.colors.border.system.danger.primary
                    // Pressing a selected option leaves its border at the selected color.
                    DSSuperRadioGroup.SuperRadioInput.SuperRadioInputStates.Press -> if (state.selected) {
                        DS.colors.border.inputControls.selected.enabled
                    } else {
                        DS.colors.border.inputControls.press
                    }
                }.value
            ),
            shape = RoundedCornerShape(borderRadius.default)
        )
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = parentState.enabled
        ) {
            // The tap hands back this option's own properties, so the caller learns which option
            // was chosen.
            if (parentState.enabled) {
                onTapped(properties)
            }
        }
        .padding(
            horizontal = spacing.x.contained,
            vertical = spacing.y.large
        )
    when (properties.orientation) {
        Orientation.Horizontal -> Row(
            modifier = combinedModifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(spacing.gap.medium)
        ) {
            // Weight 1f lets the slot take the row width left after spacing.
            TipMaxBoostExperience.LeadSlotContent(
                modifier = Modifier.weight(1f),
                properties = properties,
                state = state,
                parentState = parentState,
                onTapped = {
                    if (parentState.enabled) {
                        // Taps raised inside the slot pass through the same enabled check before
                        // reaching the caller.
                        onTapped(it)
                    }
                }
            )
        }
        // In vertical orientation the content is centered horizontally within the full-width
        // container set earlier.
        Orientation.Vertical -> Column(
            modifier = combinedModifier,
            verticalArrangement = Arrangement.spacedBy(
                spacing.gap.medium
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TipMaxBoostExperience.LeadSlotContent(
                properties = properties,
                state = state,
                parentState = parentState,
                onTapped = {
                    if (parentState.enabled) {
                        // As in the Row branch, slot taps are dropped while the group is disabled.
                        onTapped(it)
                    }
                }
            )
        }
    }
}
