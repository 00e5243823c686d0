/*
 * Draws a dismissible rounded tile offering an item the user can get now. It uses the same layout
 * as finishSetupTile: a title, a small primary button, an illustration and a trailing close icon.
 * It differs in background and text colors, uses larger vertical padding and gap, a narrower
 * image, and an inverse icon tint. Both the tile body and its button call onGetItNowClick, and
 * only the close icon calls onDismissClick; the tile keeps no state of its own.
 */
package com.ralvorio.home.view.levelup.cards.earnincard.compose.components.tiles

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvorio.core.design.compose.ui.theme.spacingMedium
import com.ralvorio.core.design.compose.ui.theme.spacingSmall
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.IconColorOverride
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.stringDataOf
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.view.levelup.cards.earnincard.compose.components.colors.RalvoRioProgressTileColors

/**
 * The caller's modifier comes first in the outer row's chain, ahead of the width, background and
 * click modifiers added here.
 */
@Composable
public fun readyCompactTile(
    title: String,
    buttonText: String,
    onGetItNowClick: () -> Unit,
    onDismissClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // clickable is attached to the full outer row after the rounded background, so any tap on the
    // tile surface calls onGetItNowClick.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = RalvoRioProgressTileColors.backgroundColor,
                shape = RoundedCornerShape(spacingSmall),
            )
            .clickable(onClick = onGetItNowClick),
    ) {
        // weight(1f) gives this row all the width the close button leaves. Start padding and
        // vertical padding both use the medium spacing, which makes this tile taller than the
        // finish-setup variant for the same content.
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(start = spacingMedium)
                .padding(vertical = spacingMedium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Uses the small spacing between title and button, and aligns both to the start edge.
            Column(
                verticalArrangement = Arrangement.spacedBy(spacingSmall),
                horizontalAlignment = Alignment.Start,
            ) {
                // The explicit letterSpacing is merged over the style. The title color comes from
                // the tile's text color, and the font is loaded from a font resource id.
                Text(
                    text = title,
                    letterSpacing = (-0.25).sp,
                    textAlign = TextAlign.Left,
                    style = TextStyle(
                        color = RalvoRioProgressTileColors.textColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight(500),
                        fontFamily = FontFamily(Font(2131296264)),
                        lineHeight = 20.sp,
                    ),
                )
                // The button state is built from five positional booleans rather than the
                // defaults, so their effect is decided by DSButton.State's parameter order. The
                // click handler is the same one attached to the whole tile.
                DS.Button(
                    properties = DSButton.Properties(
                        label = stringDataOf(buttonText),
                        size = DSButton.Size.XS,
                        hierarchy = DSButton.Hierarchy.Primary,
                    ),
                    state = DSButton.State(false, false, false, false, true),
                    onClick = onGetItNowClick,
                )
            }
            // Takes up the leftover width so the image sits at the trailing end of the inner row.
            Spacer(modifier = Modifier.weight(1f))
            // The image box is 65 by 80 dp, and Fit keeps the drawable's aspect ratio inside it.
            // With no content description, accessibility services skip the image.
            Image(
                painter = painterResource(2131232742),
                contentDescription = null,
                modifier = Modifier.width(65.dp).height(80.dp),
                contentScale = ContentScale.Fit,
            )
        }
        // The close icon uses the inverse primary icon color as its tint and shares the dismiss
        // test tag used by finishSetupTile.
        DS.IconButton(
            properties = DSIconButton.Properties(
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = DSIcon.Properties(
                    context = Context.Standalone,
                    icon = DSIcons.General.xClose,
                    tintColor = DS.colors.icon.inverse.primary,
                ),
                iconColorOverride = IconColorOverride.AssetColor,
            ),
            state = DSIconButton.State(),
            modifier = Modifier.testTag("HeroAlert_Dismiss"),
            onClick = onDismissClick,
        )
    }
}
