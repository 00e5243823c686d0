/*
 * Draws a rounded text button with a trailing chevron for a waitlist tile, taking every size,
 * colour and text metric from LivePayWaitlistTileButtonProperties built from the given variant.
 * Only a Compact variant whose state is Disabled changes behaviour: the whole button is drawn at
 * half opacity and disabled, so onClick is not called. Otherwise the label and the icon sit side
 * by side in a Row of fixed height.
 */
package com.ralvorio.home.view.levelup.cards.livepay.waitlist.compose.components.tilebutton

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

import com.ralvorio.core.design.compose.ui.icons.RalvorioIcon
import com.ralvorio.core.design.compose.ui.icons.RalvorioIcons
import com.ralvorio.core.design.compose.ui.theme.defaultRalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.paddingMedium
import com.ralvorio.home.view.levelup.cards.livepay.waitlist.compose.components.tiles.LivePayWaitlistTileState
import com.ralvorio.home.view.levelup.cards.livepay.waitlist.compose.components.tiles.LivePayWaitlistTileVariant

@Composable
internal fun LivePayWaitlistTileButton(
    variant: LivePayWaitlistTileVariant,
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The properties are recomputed from the variant on each recomposition; the object holds only
    // constants chosen by the variant.
    val properties = LivePayWaitlistTileButtonProperties(variant)
    // One shape serves both the border and the Button, so the outline follows the button's rounded
    // edge.
    val shape = RoundedCornerShape(paddingMedium)
    // Only the Compact branch reads a state, so an Expanded variant always yields an enabled,
    // fully opaque button.
    val isDisabled = variant is LivePayWaitlistTileVariant.Compact && variant.state == LivePayWaitlistTileState.Disabled
    // Alpha comes before border in the modifier chain, so the border is drawn inside the faded
    // layer and dims with the rest; enabled = false also stops clicks.
    Button(
        onClick = { onClick() },
        modifier = modifier
            .alpha(alpha = if (isDisabled) 0.5f else 1f)
            .border(
                width = properties.borderDetails.borderWidth,
                color = properties.borderDetails.colorDetails.color.copy(alpha = properties.borderDetails.colorDetails.alpha),
                shape = shape,
            ),
        contentPadding = PaddingValues(horizontal = properties.sizeDetails.horizontalPadding, vertical = properties.sizeDetails.verticalPadding),
        shape = shape,
        colors = ButtonDefaults.textButtonColors(),
        enabled = !isDisabled,
    ) {
        // The Row's height comes from the variant, for example 28.dp for Compact and 36.dp for
        // Expanded, inside the button's own content padding.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .height(height = properties.sizeDetails.height)
            ,
        ) {
            // The style keeps bodyMedium and overrides only font size and line height; the colour
            // is white at 0.98 alpha for both variants.
            Text(
                text = text,
                color = properties.labelDetails.colorDetails.color.copy(alpha = properties.labelDetails.colorDetails.alpha),
                style = defaultRalvorioTypography.bodyMedium.copy(
                    fontSize = properties.labelDetails.textDetails.fontSize,
                    lineHeight = properties.labelDetails.textDetails.lineHeight,
                ),
            )
            // The tint follows LocalContentColor, which the Button sets from textButtonColors
            // rather than from the label colour; the icon is decorative, so it has no content
            // description.
            RalvorioIcon(
                modifier = Modifier.size(size = properties.sizeDetails.iconSize),
                icon = RalvorioIcons.ChevronRight,
                tint = LocalContentColor.current,
                contentDescription = null,
            )
        }
    }
}
