/*
 * Lays out the offer details screen as one lazy vertical list: icon, title, location map, offers
 * section, numbered how-it-works steps and legal text, in that order. All the data comes from the
 * given OfferDetailsModel. The only event passed out is the directions request forwarded from the
 * map.
 */
package com.ralvorio.cashbackrewards.details.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.imageLoader
import coil.memory.MemoryCache
import coil.request.ImageRequest
import com.ralvorio.cashbackrewards.details.model.OfferDetailsModel
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS

@Composable
fun OfferDetailsContent(
    model: OfferDetailsModel,
    onDirectionsRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The context is read here, in composable scope, because the remember blocks below need it for
    // the image loader and the request builder.
    val context = LocalContext.current
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Global.Size.size24),
    ) {
        item {
            // Reuse the icon bitmap already held in the image loader's memory cache, if any
            val cachedIcon = remember {
                // If there is no icon URL, or no bitmap is cached under it, cachedIcon is null and
                // the request falls back to the placeholder icon.
                model.offerIconUrl?.let { key ->
                    context.imageLoader.memoryCache?.get(MemoryCache.Key(key))?.bitmap
                }
            }
            val request = remember {
                ImageRequest.Builder(context)
                    .data(cachedIcon ?: model.placeholderIcon)
                    .memoryCacheKey(model.offerIconCachedKey)
                    .build()
            }
            AsyncImage(
                model = request,
                contentDescription = null,
                modifier = Modifier
                    .padding(vertical = DS.spacing.padding.medium)
                    .size(70.dp),
            )
        }
        item { OfferTitle(model = model) }
        item {
            OfferLocationMap(
                latitude = model.offerLocation.lat,
                longitude = model.offerLocation.lng,
                onDirectionsRequest = onDirectionsRequest,
            )
        }
        item { SectionLabel(text = model.businessOffers.label) }
        item { AvailableOffersCarousel(model = model) }
        item { SectionLabel(text = model.howItWorks.label) }
        // Each step gets its zero-based position, which HowItWorksStep shows plus one.
        itemsIndexed(model.howItWorks.item) { index, step ->
            HowItWorksStep(index = index, step = step)
        }
        item { LegalText(text = model.legalText) }
    }
}
