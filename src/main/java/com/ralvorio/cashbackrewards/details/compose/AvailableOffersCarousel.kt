/*
 * Shows an offer's discounts as a horizontally scrolling row and picks a card type for each entry.
 */
package com.ralvorio.cashbackrewards.details.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.cashbackrewards.catalog.toDiscountedInfo
import com.ralvorio.cashbackrewards.details.model.OfferDetailsModel
import com.ralvorio.cashbackrewards.ui.common.DiscountedInfo
import com.ralvorio.design_system.theme.DS

@Composable
internal fun AvailableOffersCarousel(model: OfferDetailsModel, modifier: Modifier = Modifier) {
    // Items are spaced 8dp apart, and the row adds a section-gap bottom padding after the caller's
    // modifier.
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = DS.spacing.layout.sectionGap),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each entry is converted using the model's location type. A ReducedFuelPrice result
        // renders as GasDiscount from the converted value, and any other result renders
        // CashbackDiscount from the raw entry. No key is passed, so items are identified by their
        // position.
        items(model.businessOffers.discountInfoList) { item ->
            when (val discountInfo = item.toDiscountedInfo(model.locationType)) {
                is DiscountedInfo.ReducedFuelPrice -> {
                    GasDiscount(
                        price = discountInfo,
                    )
                }

                else -> {
                    // Only cashback cards get animateItem, so only they animate placement changes
                    // within the row.
                    CashbackDiscount(
                        item = item,
                        modifier = Modifier.animateItem(),
                    )
                }
            }
        }
    }
}
