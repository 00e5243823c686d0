/*
 * Draws a map marker for one cashback offer: a round merchant icon, then a discount label, laid
 * over a marker background that is tinted black when the marker is selected. The icon is taken
 * from Coil's in-memory cache when a bitmap is already held under the offer's cache key. Otherwise
 * it falls back to a drawable placeholder that depends on whether the marker is selected. The
 * discount text depends on the offer's discount kind, and percent values are trimmed by
 * formatDiscountValue.
 */
package com.ralvorio.cashbackrewards.ui.catalog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.imageLoader
import coil.memory.MemoryCache
import com.ralvorio.cashbackrewards.ui.common.DiscountedInfo
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOffer
import com.ralvorio.core.utils.formatCents
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.colorDataRaw
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import java.util.Locale
import kotlin.math.round

/**
 * Shows the bitmap when one is given and the painter otherwise, so the painter is only a fallback.
 * Both use the same 32dp white circular frame and are cropped to fill it.
 */
@Composable
private fun OfferMarkerIcon(
    painter: Painter,
    bitmap: ImageBitmap?,
) {
    // The white circle is drawn and then the content is clipped to that circle, so images without
    // their own background still sit on a white disc.
    val commonModifier = Modifier
        .size(32.dp)
        .background(Color.White, CircleShape)
        .clip(CircleShape)

    if (bitmap == null) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = commonModifier,
            contentScale = ContentScale.Crop
        )
    } else {
        Image(
            bitmap = bitmap,
            contentDescription = null,
            modifier = commonModifier,
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
fun OfferMapMarker(
    offer: CashbackOffer,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
) {
    val padding = 8.dp
    val labelTextColor = DS.colors.text.primary.resolve()

    // Use selected icon if marker is selected, otherwise use normal icon
    val markerIcon = if (isSelected) {
        offer.offerIconPlaceholderSelected
    } else {
        offer.offerIconPlaceholder
    }

    val context = LocalContext.current
    // Only reads the memory cache and starts no request here. The marker shows the placeholder
    // until some other load has put the bitmap in the cache and this composable is recomposed. The
    // value is null when the offer has no cache key, the loader has no memory cache, or nothing is
    // stored under the key.
    val merchantBitmap = offer.offerIconCacheKey?.let { iconUrl ->
        context.imageLoader.memoryCache?.get(MemoryCache.Key(iconUrl))?.bitmap
    }

    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .paint(
                // Marker background drawable
                painter = painterResource(2131233141),
                contentScale = ContentScale.None,
                colorFilter = if (isSelected) ColorFilter.tint(Color.Black) else null
            )
            .padding(horizontal = padding, vertical = padding)
            .padding(bottom = 2.dp)
    ) {
        OfferMarkerIcon(
            painter = painterResource(markerIcon),
            bitmap = merchantBitmap?.asImageBitmap()
        )
        Spacer(modifier = Modifier.width(DS.spacing.inline.medium))
        // The when has no else branch, so a new DiscountedInfo subtype needs a branch here before
        // the code compiles.
        val discountText = when (val discountInfo = offer.viewDiscountInfo) {
            is DiscountedInfo.PercentOffGrocery -> {
                // percent is treated as a fraction here: 0.05 becomes 5 and is shown as "5%".
                val percentValue = discountInfo.percent * 100
                "${percentValue.formatDiscountValue()}%"
            }

            is DiscountedInfo.PercentOffRestaurant -> {
                val percentValue = discountInfo.percent * 100
                "${percentValue.formatDiscountValue()}%"
            }

            is DiscountedInfo.ReducedFuelPrice -> {
                "${discountInfo.offerPerGallon.formatCents(true, false)}/gal"
            }
        }

        DS.Label(
            DSLabel.Properties(
                rawData(discountText),
                DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium),
                colorDataRaw(labelTextColor, 1f),
            )
        )
        Spacer(modifier = Modifier.width(DS.spacing.inline.small))
    }
}

/**
 * Rounds to two decimals and drops the fraction only when it is zero: 15.0 gives "15" and 7.5
 * gives "7.50".
 */
private fun Float.formatDiscountValue(): String {
    val rounded = round(this * 100) / 100f
    return if (rounded % 1f == 0f) {
        rounded.toInt().toString()
    } else {
        // Locale.getDefault() decides the decimal separator, so some locales show "7,50".
        String.format(Locale.getDefault(), "%.2f", rounded)
    }
}
