package com.ralvorio.design_system.components.actions.button

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.C0
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.s0
import androidx.compose.material.u2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.theme.DS
import com.google.android.gms.internal.mlkit_vision_barcode.b5
import com.google.android.gms.internal.mlkit_vision_barcode.x0

@Composable
fun DS.ButtonShape(
    modifier: Modifier,
    properties: DSButton.Properties,
    state: DSButton.State,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    val isPressed = remember { mutableStateOf(false) }
    // This source is also passed to the button below, so the presses it records are what the
    // pressed check reads.
    val interactionSource = remember { MutableInteractionSource() }
    // Pressed either by a touch on the button or forced through the state
    isPressed.value = x0.c(interactionSource).value || state.forcePressedState
    val buttonColors = properties.colors(
        isPressed.value,
        state.loading,
        state.active,
        state.inverted,
    )
    // The width always comes from the size. Hierarchies with no visible border use ColorData.Empty
    // instead of dropping the stroke, so every hierarchy keeps the same border width.
    val border = BorderStroke(
        width = properties.size.resolve(),
        color = when (properties.hierarchy) {
            DSButton.Hierarchy.Primary -> ColorData.Empty
            DSButton.Hierarchy.Secondary -> {
                // Checked in order: loading outranks pressed and pressed outranks active, so a
                // loading button keeps the loading border even while touched.
                when {
                    state.loading -> colors.border.loading
                    isPressed.value -> colors.border.interaction.pressed.secondary
                    state.active -> colors.border.neutral.active
                    else -> colors.border.neutral.rest
                }
            }

            DSButton.Hierarchy.Tertiary -> ColorData.Empty
            DSButton.Hierarchy.Quaternary -> ColorData.Empty
            DSButton.Hierarchy.DangerPrimary -> {
                // Loading takes precedence over enabled, and a disabled danger button that is not
                // loading gets an empty border colour.
                when {
                    state.loading -> colors.border.loading
                    state.enabled -> colors.border.danger.primary.enabled
                    else -> ColorData.Empty
                }
            }

            DSButton.Hierarchy.DangerSecondary -> ColorData.Empty
            DSButton.Hierarchy.DangerTertiary -> ColorData.Empty
        }.resolve(),
    )
    CompositionLocalProvider(u2.a provides null) {
        val buttonModifier = C0.h(C0.u(modifier, 3), properties.size.paddingValues(), 0f, 2)
        val shape = RoundedCornerShape(borderRadius.button)
        val contentPadding = s0(
            spacing.container.none,
            spacing.scale.none,
            spacing.container.none,
            spacing.scale.none,
        )
        // Clicks are ignored while the button is loading
        val clickHandler = remember(state.loading, onClick) {
            { if (!state.loading) onClick() }
        }
        b5.b(
            clickHandler,
            buttonModifier,
            state.enabled,
            interactionSource,
            shape,
            border,
            buttonColors,
            contentPadding,
            content,
        )
    }
}
