/*
 * Draws a full-width, clickable promo card: a 120dp image box on the left and a text column on the
 * right holding a close button, a title, a body and a footer row that ends in a tinted arrow.
 * Callers pass string resource ids, which are resolved here through stringResource, plus two
 * callbacks: one for a tap anywhere on the card and one for the close button. AutoRefinanceFooter
 * builds the footer row. Both composables share the private cardTextColor, so the text and the
 * arrow tint match.
 */
package com.ralvorio.home.view.homecardview.templates.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.R

@Composable
fun AutoRefinancePromoCard(
    @StringRes title: Int,
    @StringRes body: Int,
    @StringRes footer: Int,
    onCloseClicked: () -> Unit,
    onPromoCardClicked: () -> Unit
) {
    // The clickable modifier sits on the Card itself, so a tap anywhere on its surface calls
    // onPromoCardClicked. With zero elevation the card is flat and is set apart only by the promo
    // background colour.
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onPromoCardClicked),
        backgroundColor = DS.theme.colors.background.promo.subtle.toColor(),
        elevation = 0.dp
    ) {
        // IntrinsicSize.Min gives the row a definite height, the tallest child's minimum intrinsic
        // height. Without it, the column's fillMaxHeight below would have no bounded height to
        // fill.
        Row(
            modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The box is a fixed 120dp square and the image is centred in it, so the row's left
            // column keeps the same width whatever text sits beside it.
            Box(modifier = Modifier.size(120.dp)) {
                Image(
                    painter = painterResource(id = R.drawable.auto_refi_close_bash_promo),
                    contentDescription = stringResource(id = R.string.auto_refi_banner_image_content_description),
                    modifier = Modifier.align(Alignment.Center))
            }

            Spacer(modifier = Modifier.width(RalvorioTheme.dimensions.large))

            // With weight(1f), the column takes all the row width left after the 120dp box and the
            // large spacer.
            Column(modifier = Modifier.fillMaxHeight().weight(1f)) {
                Spacer(modifier = Modifier.height(RalvorioTheme.dimensions.medium))

                // Aligning to End places the close button at the top right of the column, above
                // the title.
                PromoCardCloseButton(
                    modifier = Modifier.align(Alignment.End),
                    onClick = onCloseClicked
                )

                // The end padding keeps the title away from the card's right edge. The body text
                // below uses the same padding.
                RalvorioText(
                    text = stringResource(id = title),
                    typography = RalvorioTypography.H1,
                    modifier = Modifier.padding(end = RalvorioTheme.dimensions.medium),
                    color = cardTextColor,
                    textAlign = TextAlign.Left,
                    fontWeight = FontWeight.Bold)

                val smallSpacer = RalvorioTheme.dimensions.small
                Spacer(modifier = Modifier.height(smallSpacer))

                RalvorioText(
                    text = stringResource(id = body),
                    typography = RalvorioTypography.BodyM,
                    modifier = Modifier.padding(end = RalvorioTheme.dimensions.medium),
                    color = cardTextColor,
                    textAlign = TextAlign.Left)

                Spacer(modifier = Modifier.height(RalvorioTheme.dimensions.medium))
                AutoRefinanceFooter(footer)
                Spacer(modifier = Modifier.height(RalvorioTheme.dimensions.paddingXLarge))
            }
        }
    }
}

/**
 * Lays out the footer text and an arrow icon side by side, both centred vertically. The caller's
 * modifier is applied only to the Row. The arrow has a null contentDescription, so only the text
 * is announced, and it is tinted with cardTextColor to match the text.
 */
@Composable
fun AutoRefinanceFooter(@StringRes footer: Int, modifier: Modifier = Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        RalvorioText(
            text = stringResource(id = footer),
            typography = RalvorioTypography.BodyM,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = cardTextColor,
            fontWeight = FontWeight.SemiBold)

        Spacer(modifier = Modifier.width(RalvorioTheme.dimensions.medium))
        Image(
            painter = painterResource(id = com.ralvorio.core.design.R.drawable.virgil_arrow_up_right),
            contentDescription = null,
            colorFilter = ColorFilter.tint(cardTextColor)
        )
    }
}

/**
 * This is a fixed opaque colour, not a theme token, so it stays the same under any theme. Title,
 * body, footer text and arrow tint all read it.
 */
private val cardTextColor = Color(0xFF5C4800)
