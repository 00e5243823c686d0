/*
 * Renders a single primary action as a design-system button group, so screens in the activation
 * funnel share its size, hierarchy and spacing. The private extension fixes the group's vertical
 * padding to the medium step of the layout spacing scale, and showPrimaryButton applies that
 * padding on top of any modifier the caller passes.
 */
package com.ralvorio.card.screens.activation.splitfunnel.compose.paycheckrouterutils

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.style.semantic.SemanticSpacingTokens
import com.ralvorio.design_system.theme.DS

/** The vertical padding around a button group on the layout scale: its medium step. */
private val SemanticSpacingTokens.Y.buttonGroupPadding: Dp get() = medium

internal object CardActivationSharedComponents {

    /**
     * Builds a one-button vertical group stretched to full width; enabled only drives the button
     * state, clicks go straight to onPrimaryClick, and label becomes the button's test tag, which
     * stays empty unless the caller passes one.
     */
    @Composable
    internal fun showPrimaryButton(
        onPrimaryClick: () -> Unit,
        data: StringData,
        enabled: Boolean,
        modifier: Modifier = Modifier,
        label: String = ""
    ){
        // Padding comes after the caller's modifier, so it lies within the caller's bounds.
        val buttonGroupModifier = modifier
            .padding(vertical = DS.spacing.layout.buttonGroupPadding)
        DS.ButtonGroup(
            properties = DSButtonGroup.Properties(
                buttons = listOf(
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(
                            label = data,
                            size = DSButton.Size.Large,
                            hierarchy = DSButton.Hierarchy.Primary
                        ),
                        state = DSButton.State(
                            enabled = enabled
                        ),
                        testTags = DSButton.TestTags(
                            buttonTag = label
                        ),
                        onClick = onPrimaryClick
                    )
                ),
                stretched = true,
                vertical = true
            ),
            modifier = buttonGroupModifier
        )
    }
}
