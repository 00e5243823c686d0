/*
 * Lays out one offer row as a column: an icon, name and optional alert mark on top, then the
 * address line, then a colored discount label. OfferCard gets all of its text and state from the
 * CashbackOffer it is given. The small text composables keep names and addresses on one ellipsized
 * line. formatPercent turns the stored fraction, already multiplied to a percent by the caller,
 * into the number shown in the label.
 */
package com.ralvorio.cashbackrewards.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ralvorio.cashbackrewards.details.compose.primaryColor
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOffer
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOfferState
import com.ralvorio.core.design.util.extensions.formatForDisplay
import com.ralvorio.core.utils.formatCents
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.colorDataRaw
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import java.util.Locale
import kotlin.math.round

@Composable
internal fun AddressText(
    address: String
) {
    // Each typography field is passed one by one. Compose lets these explicit arguments override
    // the matching fields of LocalTextStyle.current, so only the remaining style settings come
    // from the ambient style.
    val style = DS.typography.base.text.xs
    Text(
        text = address,
        color = DS.colors.foreground.secondary.toColor(),
        fontSize = style.fontSize,
        fontWeight = style.fontWeight,
        fontFamily = style.fontFamily,
        letterSpacing = style.letterSpacing,
        lineHeight = style.lineHeight,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LocalTextStyle.current
    )
}

@Composable
internal fun NameText(
    name: String
) {
    // Same pattern as AddressText, but with the medium label style and the primary foreground
    // color, so the name reads stronger than the address below it.
    val style = DS.typography.base.label.medium
    Text(
        text = name,
        color = DS.colors.foreground.primary.toColor(),
        fontSize = style.fontSize,
        fontWeight = style.fontWeight,
        fontFamily = style.fontFamily,
        letterSpacing = style.letterSpacing,
        lineHeight = style.lineHeight,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LocalTextStyle.current
    )
}

@Composable
internal fun OfferCard(
    offer: CashbackOffer,
    showAlert: Boolean,
    modifier: Modifier
) {
    Column(
        modifier = modifier
            .padding(end = 14.dp),
        verticalArrangement = Arrangement.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(DS.spacing.gap.large),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(offer.offerIconUrl ?: offer.offerIconPlaceholder)
                    .placeholder(offer.offerIconPlaceholder)
                    .error(offer.offerIconPlaceholder)
                    .build(),
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .height(20.dp)
                    .width(20.dp)
            )

            NameText(offer.name)

            // The alert icon is only composed when the caller asks for it, so the row just ends
            // after the name otherwise.
            if (showAlert) {
                Icon(
                    painter = DSIcons.AlertsFeedback.alert.painter(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                )
            }
        }

        Spacer(
            modifier = Modifier
                .height(DS.spacing.gap.small)
        )

        // The distance is added after a middle dot only when it is non-null. A null distance adds
        // an empty string, which leaves the address unchanged.
        AddressText(
            offer.address + (offer.distance?.let {
                " \u00B7 $it"
            } ?: "")
        )

        Spacer(
            modifier = Modifier
                .height(DS.spacing.gap.small)
        )

        // This when is exhaustive over the enum with no else, so a new CashbackOfferState will not
        // compile until it gets a color. Active and pending offers use the primary color;
        // checked-in, redeemed and expired ones fall back to the secondary foreground.
        val discoutTextColor = when (offer.offerState) {
            CashbackOfferState.ACTIVE,
            CashbackOfferState.PENDING -> colorDataRaw(primaryColor, 1f)
            CashbackOfferState.CHECKED_IN,
            CashbackOfferState.REDEEMED,
            CashbackOfferState.EXPIRED -> DS.colors.foreground.secondary
        }

        DS.ContentV2(
            DSContentV2.Properties(
                size = DSContentV2.Size.Small,
                label = rawData(when (val discount = offer.viewDiscountInfo) {
                    is DiscountedInfo.PercentOffGrocery -> "${formatPercent(discount.percent * 100)}% cash back"
                    is DiscountedInfo.PercentOffRestaurant -> "${formatPercent(discount.percent * 100)}% cash back"
                    is DiscountedInfo.ReducedFuelPrice -> "Save ${discount.offerPerGallon.formatCents(true, false)}/gal on ${discount.fuelGrade.formatForDisplay()}"
                }),
                overrideContentColor = discoutTextColor
            )
        )
    }
}

// Rounds to two decimals; whole numbers are shown without a fraction.
fun formatPercent(value: Float): String {
    // Scaling by 100, rounding and scaling back keeps two decimals. For example 12.345 gives
    // 1234.5, which rounds to 1234.0 and then becomes 12.34. Float noise such as 5.0000005 also
    // collapses to 5.0 before the whole-number test.
    val rounded = round(value * 100) / 100
    // A zero remainder prints as an integer, so 5.0 becomes "5". Otherwise two digits are always
    // printed, so 12.5 becomes "12.50". The separator follows the default locale, which gives
    // "12,50" in locales that use a comma.
    return if (rounded % 1 == 0f) rounded.toInt().toString() else String.format(Locale.getDefault(), "%.2f", rounded)
}
