/*
 * Renders an upsell card in Compose. ClickableUpsellCard draws a rounded, clickable background in
 * the state's color, pins the illustration to its top end, and then layers UpsellCardContent over
 * it. The content takes its strings and icon from UpsellCardState. It stacks a product row, the
 * title, the description and a black pill-shaped call-to-action with a white arrow. Both
 * composables use the same theme dimensions, so the outer box and the inner column share their
 * padding and corner-radius values.
 */
package com.ralvorio.home.view.levelup.cards.upsellcard.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.product.util.compose.loadImageData

/**
 * The content of an upsell card.
 *
 * Shows a row with the product icon and product name, followed by the title, the description,
 * and a CTA label with an arrow.
 *
 * @param state [UpsellCardState] containing the upsell card's data and styling
 */
@Composable
internal fun UpsellCardContent(
    state: UpsellCardState,
) {
    // Vertical padding is feat6 plus the corner radius, while horizontal padding is paddingMedium
    // alone, so the top and bottom insets grow whenever the theme's corner radius grows.
    Column(
        modifier = Modifier
            .padding(
                horizontal = RalvorioTheme.dimens.paddingMedium,
                vertical = RalvorioTheme.dimens.feat6 + RalvorioTheme.dimens.cornerRadius,
            ),
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(RalvorioTheme.dimens.paddingXSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is loaded from the state's icon value and fixed at 24 dp. It has no content
            // description, so the product name beside it carries the meaning.
            Image(
                painter = loadImageData(state.icon).getPainter(),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )

            // Product
            RalvorioText(
                text = stringResource(state.product),
                style = RalvorioTypography.BaseM,
                fontWeight = FontWeight.SemiBold,
            )
        }

        // The same 14 dp gap separates the product row, title, description and call-to-action.
        Spacer(modifier = Modifier.height(14.dp))

        // Title
        RalvorioText(
            text = stringResource(state.title),
            style = RalvorioTypography.MoriH1,
            fontWeight = FontWeight.SemiBold,
        )

        Spacer(modifier = Modifier.height(14.dp))

        // Description
        RalvorioText(
            text = stringResource(state.description),
            style = RalvorioTypography.BaseS,
            fontWeight = FontWeight.SemiBold,
        )

        Spacer(modifier = Modifier.height(14.dp))

        // Clip comes before background, so the black fill is drawn inside the rounded shape.
        // Padding comes last, so it insets the label and arrow within that fill.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(RalvorioTheme.dimens.paddingMedium))
                .background(color = Color.Black)
                .padding(horizontal = 12.dp, vertical = 6.dp),
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RalvorioText(
                    text = stringResource(state.ctaLabel),
                    style = RalvorioTypography.BodyS,
                    color = Color.White,
                )

                Spacer(modifier = Modifier.width(6.dp))

                // The arrow is loaded by a fixed name rather than from state, and it is tinted
                // white to match the label on the black pill.
                androidx.compose.material.Icon(
                    painter = loadImageData("arrow-right").getPainter(),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = Color.White,
                )
            }
        }
    }
}

/**
 * An upsell card whose illustration sits at the top end behind the content; the whole card is clickable.
 */
@Composable
internal fun ClickableUpsellCard(
    state: UpsellCardState,
    onClick: () -> Unit,
) {
    // Padding is applied before background, so the colored card is inset by feat6 on the start,
    // end and top but not the bottom. Clickable follows the padding, so the click area matches the
    // drawn card and excludes the outer padding.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = RalvorioTheme.dimens.feat6,
                end = RalvorioTheme.dimens.feat6,
                top = RalvorioTheme.dimens.feat6,
            )
            .wrapContentWidth()
            .background(color = state.backgroundColor, shape = RoundedCornerShape(RalvorioTheme.dimens.cornerRadius))
            .clickable {
                onClick()
            },
    ) {
        // Box draws its children in order, so this top-end illustration sits behind the content
        // column painted after it.
        Image(
            painter = painterResource(id = state.illustration),
            contentDescription = null,
            modifier = Modifier.align(Alignment.TopEnd),
        )
        UpsellCardContent(state = state)
    }
}
