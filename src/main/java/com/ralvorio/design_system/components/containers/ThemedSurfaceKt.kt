@file:JvmName("ThemedSurfaceKt")

package com.ralvorio.design_system.components.containers

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.theme.DS
import androidx.compose.material.Surface

/**
 * Resolves color to a Color here; every other argument, including shape and the nullable
 * border, is passed to l5.a unchanged and in the declared order. The default contentColor comes
 * from surface.primary, not from color.
 */
@Composable
public fun themedSurface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: ColorData = DS.colors.background.primary,
    contentColor: Color = contentColorFor(DS.colors.background.primary.resolve()),
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    content: @Composable () -> Unit
): Unit =
    Surface(
        modifier,
        shape,
        color.resolve(),
        contentColor,
        border,
        elevation,
        content
    )
