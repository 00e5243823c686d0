/*
 * Draws a design-system button by wrapping the Material Button and deriving its colors, border and
 * click handling from the given properties and state. One interaction source is shared by the
 * pressed-state tracking and the Button, so a touch changes both the color set and the border
 * color. Only the Secondary and DangerPrimary hierarchies choose a border color; the others pass
 * ColorData.Empty. Ripple is switched off for the button's subtree.
 */
package com.ralvorio.design_system.components.actions.button

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Button
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.theme.DS

@Composable
fun DS.ButtonShape(
    modifier: Modifier,
    properties: DSButton.Properties,
    state: DSButton.State,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    // This holds state across recompositions but is overwritten on every composition, so it
    // mirrors the latest touch or forced flag.
    val isPressed = remember { mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }
    // Pressed either by a touch on the button or forced through the state
    isPressed.value = interactionSource.collectIsPressedAsState().value || state.forcePressedState
    // Disabled and hovered are always false here, so only pressed and inverted vary the colors,
    // and a forced press counts as pressed.
    val buttonColors = properties.colors(
        pressed = isPressed.value,
        disabled = false,
        hovered = false,
        inverted = state.inverted,
    )
    // The width comes from the size for every hierarchy; only the color depends on the hierarchy
    // and state.
    val border = BorderStroke(
        width = properties.size.spacing,
        color = when (properties.hierarchy) {
            DSButton.Hierarchy.Primary -> ColorData.Empty
            DSButton.Hierarchy.Secondary -> {
                // Order sets priority: loading beats pressed, and pressed beats active. For
                // example, a loading, pressed button gets the disabled border.
                when {
                    state.loading -> colors.border.disabled
                    isPressed.value -> colors.border.interactive.secondary.press
                    state.active -> colors.border.focus
                    else -> colors.border.interactive.secondary.enabled
                }
            }

            DSButton.Hierarchy.Tertiary -> ColorData.Empty
            DSButton.Hierarchy.Quaternary -> ColorData.Empty
            DSButton.Hierarchy.DangerPrimary -> {
                when {
                    state.loading -> colors.border.disabled
                    // A DangerPrimary button that is neither loading nor enabled falls back to
                    // ColorData.Empty.
                    state.enabled -> colors.border.system.danger.primary
                    else -> ColorData.Empty
                }
            }

            DSButton.Hierarchy.DangerSecondary -> ColorData.Empty
            DSButton.Hierarchy.DangerTertiary -> ColorData.Empty
        }.resolve(),
    )
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        // The button grows with its content but never drops below the size's height.
        val buttonModifier = modifier.wrapContentHeight().heightIn(min = properties.size.height)
        val shape = RoundedCornerShape(borderRadius.buttons)
        val contentPadding = PaddingValues(
            spacing.container.none,
            spacing.scale.none,
            spacing.container.none,
            spacing.scale.none,
        )
        // Clicks are ignored while the button is loading
        val clickHandler = remember(state.loading, onClick) {
            { if (!state.loading) onClick() }
        }
        // While loading, the button can stay enabled and still show presses, but the handler drops
        // the click.
        Button(
            onClick = clickHandler,
            modifier = buttonModifier,
            enabled = state.enabled,
            interactionSource = interactionSource,
            shape = shape,
            border = border,
            colors = buttonColors,
            contentPadding = contentPadding,
            content = content,
        )
    }
}
