/*
 * Draws a product icon centred on a filled circle inside a fixed large container, with an optional
 * tap handler.
 */
@file:JvmName("GroupIconKt")

package com.ralvorio.product.util.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.toColor

@Composable
fun GroupIcon(
    modifier: Modifier,
    iconId: String,
    backgroundColor: String,
    onClick: (() -> Unit)? = null
) {
    val color = backgroundColor.toColor()
    // drawCircle with default arguments uses the box's centre and half its smaller side, so the
    // circle fills the square. The box stays clickable even when onClick is null, taking taps with
    // no effect. indication null removes the ripple, and the remembered interaction source
    // survives recomposition.
    Box(
        modifier = modifier
            .size(DS.sizing.container.large)
            .drawBehind { drawCircle(color) }
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onClick?.invoke() },
        contentAlignment = Alignment.Center
    ) {
        // A null contentDescription leaves the image undescribed for accessibility services.
        Image(
            painter = loadImageData(iconId).getPainter(),
            contentDescription = null,
            modifier = Modifier
                .size(DS.sizing.icons.standalone.large)
                .align(Alignment.Center),
            alignment = Alignment.Center
        )
    }
}
