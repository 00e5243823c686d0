package com.ralvorio.home.view.levelup.cards.cashbackrewardsoffers.compose

import androidx.compose.runtime.Composable
import com.ralvorio.core.models.Cents
import com.ralvorio.home.data.levelup.cashbackrewardsoffers.CashbackRewardsOffersCardModel

/**
 * Empty-state preview. Empty takes no offers, only earnings, the empty texts and button label. Position and onEvent match the Content preview.
 */
@Composable
private fun CashbackRewardsOffersCardPreviewEmpty() {
    CashbackRewardsOffersCard(
        cardModel = CashbackRewardsOffersCardModel.Empty(
            earningsAmount = Cents(10),
            earningsSubtitle = "Your cash back rewards",
            title = "No cash back offers near you",
            subtitle = "Enable location access or explore the map",
            cta = "Explore more on map",
            locationPermission = "enabled"
        ),
        position = 1,
        onEvent = {},
    )
}
