/*
 * Draws a dismissible rounded tile that prompts the user to finish a setup step. The tile holds a
 * title, a small primary button and an illustration, with a close icon button at the trailing
 * edge. The whole tile and its button both forward clicks to onFinishSetupClick, and only the
 * close icon calls onDismissClick. The tile holds no state, so the caller decides what each action
 * does and when the tile stops being shown.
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
import com.ralvorio.core.design.compose.ui.theme.spacingXSmall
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
 * The caller's modifier is placed before the tile's own width, background and click modifiers, so
 * it is applied outside them.
 */
@Composable
public fun finishSetupTile(
    title: String,
    buttonText: String,
    onFinishSetupClick: () -> Unit,
    onDismissClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background is drawn with the rounded shape before clickable is added, and clickable sits
    // on the whole outer row. That makes the entire tile area, including the space beside the
    // close button, a tap target for finishing setup.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = RalvoRioProgressTileColors.accentColor,
                shape = RoundedCornerShape(spacingSmall),
            )
            .clickable(onClick = onFinishSetupClick),
    ) {
        // weight(1f) lets this inner row take all the width left after the close button is
        // measured at its own size. The two padding calls stack, giving start and vertical padding
        // but no end padding, so content runs up to the close button.
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(start = spacingMedium)
                .padding(vertical = spacingXSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Stacks the title above the button with an extra-small gap, aligned to the start
            // edge.
            Column(
                verticalArrangement = Arrangement.spacedBy(spacingXSmall),
                horizontalAlignment = Alignment.Start,
            ) {
                // In the material Text, explicitly passed parameters such as letterSpacing are
                // applied on top of the given style. The font family is loaded from a font
                // resource id, and the text color comes from the tile's success color.
                Text(
                    text = title,
                    letterSpacing = (-0.25).sp,
                    textAlign = TextAlign.Left,
                    style = TextStyle(
                        color = RalvoRioProgressTileColors.successColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight(500),
                        fontFamily = FontFamily(Font(2131296264)),
                        lineHeight = 20.sp,
                    ),
                )
                // The button reuses onFinishSetupClick, so tapping the button or the tile body has
                // the same effect; the button uses the default DSButton.State.
                DS.Button(
                    properties = DSButton.Properties(
                        label = stringDataOf(buttonText),
                        size = DSButton.Size.XS,
                        hierarchy = DSButton.Hierarchy.Primary,
                    ),
                    state = DSButton.State(),
                    onClick = onFinishSetupClick,
                )
            }
            // The spacer absorbs the width the column does not need, which pushes the image to the
            // end of the inner row.
            Spacer(modifier = Modifier.weight(1f))
            // ContentScale.Fit scales the drawable to fit inside the fixed 84 by 80 dp box while
            // keeping its aspect ratio. A null contentDescription makes accessibility services
            // treat the image as decorative.
            Image(
                painter = painterResource(2131689472),
                contentDescription = null,
                modifier = Modifier.width(84.dp).height(80.dp),
                contentScale = ContentScale.Fit,
            )
        }
        // The test tag string matches the one in readyCompactTile, so UI tests can find the
        // dismiss button of either tile by the same tag.
        DS.IconButton(
            properties = DSIconButton.Properties(
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = DSIcon.Properties(
                    context = Context.Standalone,
                    icon = DSIcons.General.xClose,
                    tintColor = DS.colors.icon.primary,
                ),
                iconColorOverride = IconColorOverride.AssetColor,
            ),
            state = DSIconButton.State(),
            modifier = Modifier.testTag("HeroAlert_Dismiss"),
            onClick = onDismissClick,
        )
    }
}
