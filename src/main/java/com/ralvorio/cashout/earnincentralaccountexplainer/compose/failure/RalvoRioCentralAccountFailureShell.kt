/*
 * Wraps the caller's content in a full-height box painted with the design-system shell background
 * and places it at the top-start corner. The status bar is set on each composition, and the caller
 * supplies the message and CTA through the content lambda.
 */
package com.ralvorio.cashout.earnincentralaccountexplainer.compose.failure

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.resources.colorDataRaw
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.StatusBar

val shellWidth = 120.dp

@Composable
internal fun shell(content: @Composable () -> Unit) {
    // The status bar is recoloured on every composition of shell. Dark icons keep it readable over
    // the white bar colour.
    StatusBar(
        color = colorDataRaw(Color.White, 1f).resolve(),
        darkIcons = true,
    )
    // Only the height is filled, so the box's width follows its content; RectangleShape gives the
    // background square corners.
    val modifier = Modifier
        .fillMaxHeight()
        .background(
            color = DS.colors.palette.shellBackground.resolve(),
            shape = RectangleShape,
        )
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        content()
    }
}
