/*
 * Renders a promo card from two string resource ids, a heavy title and a body line followed by a
 * chevron, on a fixed background color. An outer Box holds the background. Inside it, a clickable
 * Box stacks the text column at the top start and a decorative circles image at the center end.
 * The close button is declared last, so it is drawn above that area at the top end and routes its
 * taps to onCloseClicked. Taps on the text area or on the chevron go to onPromoCardClicked.
 */
package com.ralvorio.cashout.gopass

import com.ralvorio.cashout.R
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.home.view.homecardview.templates.compose.PromoCardCloseButton

/**
 * Both ids are resolved with stringResource during composition, so they must name string
 * resources. onPromoCardClicked is wired to two places, the inner box and the chevron.
 */
@Composable
fun AutoPayPromoCard(
    @StringRes titleResId: Int,
    @StringRes bodyResId: Int,
    onCloseClicked: () -> Unit,
    onPromoCardClicked: () -> Unit,
) {
    // Spans the full width while its height follows the content. The rectangle shape gives the
    // background square corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color(0xFFEDFEEF),
                shape = RectangleShape
            )
    ) {
        // Padding comes before clickable in the chain, so the spacingSmall strip at the top lies
        // outside the clickable area. The circles image in this Box fills its height minus
        // spacingLarge at the top and bottom and may overlap the text column.
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(top = RalvorioTheme.dimensions.spacingSmall)
            .clickable(onClick = onPromoCardClicked)
        ) {
            // The start inset is spacingLarge and the end inset is spacingMedium, matching the
            // financial impact tile's text insets.
            Column(
                modifier = Modifier
                    .padding(
                        start = RalvorioTheme.dimensions.spacingLarge,
                        top = RalvorioTheme.dimensions.spacingLarge,
                        end = RalvorioTheme.dimensions.spacingMedium,
                        bottom = RalvorioTheme.dimensions.spacingMedium
                    )
                    .align(Alignment.TopStart)
            ) {
                //Title
                RalvorioText(
                    text = stringResource(id = titleResId),
                    style = RalvorioTypography.H1,
                    color = RalvorioTheme.colors.textPrimary,
                    fontWeight = FontWeight.ExtraBold,
                )

                // Together with the Row's top padding below, this puts two spacingMedium steps
                // between the title and the body.
                Spacer(Modifier.height(RalvorioTheme.dimensions.spacingMedium))

                // Body
                Row(
                    modifier = Modifier.padding(top = RalvorioTheme.dimensions.spacingMedium)
                ) {
                    // Vertically centered in the row, so the body text and the chevron line up
                    // along a shared middle.
                    RalvorioText(
                        text = stringResource(bodyResId),
                        style = RalvorioTypography.BodyM,
                        fontWeight = FontWeight.Medium,
                        modifier = Modifier.align(Alignment.CenterVertically)
                    )
                    // Nested inside the clickable box, this clickable takes taps on the chevron
                    // itself. Both call the same handler, so the result is the same.
                    Image(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(start = RalvorioTheme.dimensions.spacingSmall)
                            .clickable(onClick = onPromoCardClicked),
                        painter = painterResource(id = R.drawable.ic_chevron_radius_4),
                        contentDescription = null
                    )
                }
            }

            // Circles
            Image(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(top = RalvorioTheme.dimensions.spacingLarge, bottom = RalvorioTheme.dimensions.spacingLarge)
                    .align(Alignment.CenterEnd),
                painter = painterResource(id = R.drawable.point_circles),
                contentDescription = stringResource(id = R.string.decorative_background_image_description)
            )
        }

        //Close Button
        val buttonModifier = Modifier
            .align(alignment = Alignment.TopEnd)
            .padding(
                start = RalvorioTheme.dimensions.spacingLarge,
                top = RalvorioTheme.dimensions.spacingSmall,
                end = RalvorioTheme.dimensions.spacingSmall
            )
        // Declared after the inner box, so it overlaps that box's top-end corner and receives taps
        // there instead of the card click.
        PromoCardCloseButton(
            onClick = onCloseClicked,
            modifier = buttonModifier,
        )
    }
}
