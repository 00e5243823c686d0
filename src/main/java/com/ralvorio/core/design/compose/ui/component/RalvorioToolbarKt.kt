/*
 * Builds a fixed-height toolbar as a Surface holding one full-size row with three slots in order:
 * a leading navigation area or gap, a title block that takes the leftover width, and a trailing
 * actions row. The title and subtitle are drawn by titleBlock in the given content color. The
 * navigation icon and the actions both get that color through LocalContentColor. The actions also
 * get a content alpha chosen by comparing the current content color's luminance with the theme's
 * lightness.
 */
package com.ralvorio.core.design.compose.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.landemex.ui.compose.getThemeColor
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography

/**
 * Stacks the title over the optional subtitle, aligned top-start; with a null subtitle only the
 * title line is drawn.
 */
@Composable
public fun titleBlock(title: String, subtitle: String?, contentColor: Color) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        RalvorioText(
            text = title,
            typography = RalvorioTypography.BodyMAccent,
            color = contentColor,
        )
        subtitle?.let {
            RalvorioText(
                text = it,
                typography = RalvorioTypography.BodyXs,
                color = contentColor,
            )
        }
    }
}

public val ToolbarHeight: Dp = 56.dp

/**
 * 16.dp - 4.dp gives a 12.dp leading gap, used when there is no navigation icon.
 */
public val ToolbarNavPadding: Modifier = Modifier.width(16.dp - 4.dp)

/**
 * Reserves a full-height 68.dp (72 - 4) slot that holds the navigation icon button.
 */
public val ToolbarTitlePadding: Modifier = Modifier.fillMaxHeight().width(72.dp - 4.dp)

/**
 * The default actions are only a spacer whose width matches the leading slot (12.dp without an
 * icon, 68.dp with one), so the title gets equal margins on both sides.
 */
@Composable
public fun RalvorioToolbar(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    navigationIcon: (@Composable ToolbarScope.() -> Unit)? = null,
    onNavigationClick: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = { Spacer(modifier = if (navigationIcon == null) ToolbarNavPadding else ToolbarTitlePadding) },
    backgroundColor: Color = RalvorioTheme.getThemeColor(),
    contentColor: Color = RalvorioTheme.colors.contentPrimary,
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
) {
    Surface(
        modifier = modifier.height(ToolbarHeight),
        color = backgroundColor,
        elevation = elevation,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
        if (navigationIcon == null) {
            Spacer(modifier = ToolbarNavPadding)
        } else {
            Row(
                modifier = ToolbarTitlePadding,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The IconButton is shown whenever navigationIcon is set; if onNavigationClick is
                // null, a click does nothing.
                CompositionLocalProvider(
                    LocalContentColor provides contentColor,
                    content = {
                        IconButton(onClick = { onNavigationClick?.invoke() }) {
                            ToolbarScopeInstance.navigationIcon()
                        }
                    },
                )
            }
        }

        // weight(1f) gives the title all the width left after the leading slot and the actions row
        // are measured.
        Row(
            modifier = Modifier.weight(1f).fillMaxHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            titleBlock(title, subtitle, contentColor)
        }

        // Medium content alpha: higher when the content color contrasts with the theme
        val contentLuminance = LocalContentColor.current.luminance()
        // LocalContentColor is read here, outside the provider below, so it holds the color set by
        // the enclosing Surface, not contentColor; e.g. a light theme with white content
        // (luminance 1.0) gives true and alpha 0.74, while black content (0.0) gives 0.6.
        val colorLuminance = MaterialTheme.colors.isLight
        val isColorMoreLight = if (colorLuminance) {
            contentLuminance > 0.5f
        } else {
            contentLuminance < 0.5f
        }

        // This alpha and color apply only to the actions; the title already receives contentColor
        // directly.
        CompositionLocalProvider(
            LocalContentAlpha provides if (isColorMoreLight) 0.74f else 0.6f,
            LocalContentColor provides contentColor,
        ) {
            Row(
                modifier = Modifier.fillMaxHeight(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Actions run in this RowScope, so several action items line up and are pushed to
                // the end edge.
                actions()
            }
        }
        }
    }
}
