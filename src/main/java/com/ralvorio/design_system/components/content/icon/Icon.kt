/*
 * Draws an icon as a circular box, sized from the container sizing tokens and filled with the
 * background color, with the image centered inside at a size taken from the icon sizing tokens.
 * Properties supply both sizes, the background, the image and the optional tint. State changes
 * only the image's opacity, and testTags only adds a tag to the box. renderIcon forwards to Icon
 * with no test tags and the default enabled state.
 */
package com.ralvorio.design_system.components.content.icon

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.utils.centerLines

@Composable
fun DS.Icon(
    properties: DSIcon.Properties,
    modifier: Modifier = Modifier,
    testTags: DSIcon.TestTags? = null,
    state: DSIcon.State = DSIcon.State()
) {
    // A null tintColor stays null, so no ColorFilter is set and the image keeps its own colors.
    val tintColor = properties.tintColor?.let {
        it.resolve()
    }
    val iconSize = properties.iconSizeDp

    Box(
        modifier = modifier
            .let {
                // The tag is added only when testTags is given, and it goes on the box that wraps
                // the image.
                if (testTags != null) it.testTag(testTags.iconTag) else it
            }
            .size(iconSize)
            .background(
                color = properties.backgroundColor.resolve(),
                shape = CircleShape
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The image is sized by the icon sizing tokens, not by the container's
        val imageSize = (if (properties.context is Context.Contained) {
            // Uses the same Contained-versus-other split and the same size mapping as iconSizeDp,
            // but reads DS.sizing.icons. That keeps the image and its circle in step for every
            // size.
            DS.sizing.icons.contained
        } else {
            DS.sizing.icons.standalone
        }).let {
            when (properties.size) {
                DSIcon.Size.XXL -> it.xxl
                DSIcon.Size.XL -> it.xl
                DSIcon.Size.Large -> it.large
                DSIcon.Size.Medium -> it.medium
                DSIcon.Size.Small -> it.small
                DSIcon.Size.XS -> it.xs
            }
        }
        // The image aligns itself to the center, so the box's TopStart content alignment does not
        // place it. When disabled, its alpha drops to the opacity24 token.
        Image(
            painter = properties.icon.getPainter(),
            contentDescription = properties.icon.contentDescription.toAnnotatedString().text,
            modifier = Modifier
                .size(imageSize)
                .align(Alignment.Center)
                .centerLines(),
            alignment = Alignment.Center,
            alpha = if (state.enabled) Global.Opacity.opaque else Global.Opacity.opacity24,
            colorFilter = tintColor?.let {
                ColorFilter.tint(it)
            }
        )
    }
}

/** DS.Icon under the render name that some screens call it by. */
@Composable
fun DS.renderIcon(properties: DSIcon.Properties, modifier: Modifier = Modifier) =
    DS.Icon(properties = properties, modifier = modifier)
