/*
 * Draws a car insurance promo card that can be tapped, in one of two layouts.
 * CarInsurancePromoCard wraps the card in a clickable Surface and sends taps to onCardTap. It uses
 * PromoCardWithButton when a body text is given and PromoCardContent otherwise. Both layouts
 * combine a car image, PromoTitle, PromoCloseButton (which calls onCloseCard) and
 * CarInsurancePromoHeader. A null title or header falls back to a string resource, and all text
 * and icons share one text color.
 */
package com.ralvorio.carinsurance.compose

import com.ralvorio.carinsurance.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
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
import com.ralvorio.ui.util.extensions.withTag

/**
 * Shared by every text and the tinted arrow, so a change here recolors the whole card.
 */
private val PromoTextColor = Color(0xFF430D6B)
private val PromoCardBackground = Color(0xFFF4E8FE)

/**
 * Renders a single line of text followed by an arrow. A null title shows the default quote text.
 * The arrow is tinted with PromoTextColor so it matches the text.
 */
@Composable
internal fun CarInsurancePromoHeader(title: String?, modifier: Modifier = Modifier) {
    @Suppress("ComposeModifierMissing")
    Row(verticalAlignment = Alignment.CenterVertically) {
        RalvorioText(
            text = title ?: stringResource(R.string.compass_carinsure_get_a_car_insurance_quote),
            typography = RalvorioTypography.BodyM,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = PromoTextColor,
            fontWeight = FontWeight.Medium
        )
        Spacer(Modifier.width(RalvorioTheme.dimensions.small))
        Image(
            modifier = Modifier,
            painter = painterResource(id = R.drawable.ic_compass_arrow_right),
            contentDescription = null,
            colorFilter = ColorFilter.tint(PromoTextColor)
        )
    }
}

/**
 * The Surface makes the full width tappable. Only body decides the layout; title and header are
 * passed through unchanged.
 */
@Composable
internal fun CarInsurancePromoCard(
    onCardTap: () -> Unit,
    onCloseCard: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    body: String? = null,
    header: String? = null
) {
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onCardTap),
        color = PromoCardBackground
    ) {
        // With a body text the close button sits beside the title; without one it sits above it.
        body?.let { PromoCardWithButton(body, title, header, onCloseCard) } ?: PromoCardContent(
            title,
            header,
            onCloseCard
        )
    }
}

/**
 * Image on the left and text column on the right. The close button shares a row with the title,
 * and the body sits between the title and the header line.
 */
@Composable
private fun PromoCardWithButton(
    body: String,
    title: String?,
    header: String?,
    onClose: () -> Unit
) {
    // IntrinsicSize.Min gives the Row a bounded height, so the Column's fillMaxHeight below
    // matches the taller of the image and the text instead of growing without limit.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A fixed 140dp box keeps the image size the same whatever the text length.
        Box(
            modifier = Modifier.size(140.dp)
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_compass_car_image),
                contentDescription = null
            )
        }
        // A Spacer has no size of its own. The end padding alone gives it its horizontal width.
        Spacer(modifier = Modifier.padding(end = DS.spacing.horizontal.medium))
        // weight(1f) gives the column all width left after the image and spacer.
        // Arrangement.Center centers the text block vertically within the row height.
        @Suppress("ComposeModifierMissing")
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            verticalArrangement = Arrangement.Center
        ) {
            // The title takes weight(1f), so the close button keeps its natural size at the row's
            // end and a long title wraps instead of pushing it out.
            @Suppress("ComposeModifierMissing")
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
            ) {
                // The large top padding moves the title down relative to the close button beside
                // it.
                PromoTitle(
                    title,
                    Modifier
                        .padding(top = RalvorioTheme.dimensions.large)
                        .weight(1f)
                )
                PromoCloseButton(onClose = onClose)
            }
            PromoBodyText(body)
            Spacer(modifier = Modifier.height(height = RalvorioTheme.dimensions.medium))
            CarInsurancePromoHeader(title = header)
            Spacer(modifier = Modifier.height(height = RalvorioTheme.dimensions.large))
        }
    }
}

/**
 * The small top padding separates the body from the title row above it.
 */
@Composable
private fun PromoBodyText(body: String) {
    RalvorioText(
        text = body,
        typography = RalvorioTypography.BodyM,
        modifier = Modifier.padding(top = RalvorioTheme.dimensions.small),
        color = PromoTextColor,
        fontWeight = FontWeight.Normal
    )
}

/**
 * A null title falls back to the default promo title resource. The text is drawn as a bold H1
 * aligned to the left.
 */
@Composable
private fun PromoTitle(title: String?, modifier: Modifier = Modifier) {
    RalvorioText(
        text = title ?: stringResource(R.string.compass_carinsure_promo_card_title),
        typography = RalvorioTypography.H1,
        modifier = modifier,
        color = PromoTextColor,
        textAlign = TextAlign.Left,
        fontWeight = FontWeight.Bold
    )
}

/**
 * Used when there is no body. The row is aligned to the top and uses a larger 160dp image.
 */
@Composable
private fun PromoCardContent(
    title: String?,
    header: String?,
    onClose: () -> Unit
) {
    @Suppress("ComposeModifierMissing")
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier.size(160.dp)
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_compass_car_image),
                contentDescription = null
            )
        }
        // SpaceBetween pushes the close button to the top and the header block to the bottom, and
        // splits any spare height between the children.
        @Suppress("ComposeModifierMissing")
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // align(End) places the button at the column's right edge instead of above the title's
            // start.
            PromoCloseButton(modifier = Modifier.align(Alignment.End), onClose = onClose)
            PromoTitle(title = title, modifier = Modifier.padding(end = RalvorioTheme.dimensions.small))
            Spacer(modifier = Modifier.height(RalvorioTheme.dimensions.medium))
            CarInsurancePromoHeader(title = header)
            Spacer(modifier = Modifier.height(RalvorioTheme.dimensions.large))
        }
    }
}

/**
 * The modifier is passed to withTag along with CLOSE_PROMO_CARD, so the button carries the shared
 * test tag in both layouts.
 */
@Composable
private fun PromoCloseButton(modifier: Modifier = Modifier, onClose: () -> Unit) {
    @Suppress("ComposeModifierMissing")
    IconButton(
        modifier = modifier.withTag(CarInsurancePromoCardTestTags.CLOSE_PROMO_CARD),
        onClick = onClose
    ) {
        Image(
            modifier = Modifier,
            painter = painterResource(id = R.drawable.ic_ralvorio_plus_close),
            contentDescription = null
        )
    }
}
