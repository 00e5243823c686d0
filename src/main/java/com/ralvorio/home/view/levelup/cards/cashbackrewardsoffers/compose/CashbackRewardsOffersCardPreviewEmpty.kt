package com.ralvorio.home.view.levelup.cards.cashbackrewardsoffers.compose

import androidx.compose.runtime.Composable
import com.ralvorio.core.models.Cents
import com.ralvorio.home.data.levelup.cashbackrewardsoffers.CashbackRewardsOffersCardModel

/**
 * Empty-state preview. Empty takes no offers, only earnings, title and the empty texts and button
 * label. Position and onEvent match the Content preview.
 */
@Composable
private fun CashbackRewardsOffersCardPreviewEmpty() {
    CashbackRewardsOffersCard(
        cardModel = CashbackRewardsOffersCardModel.Empty(
            earningsAmount = Cents(10),
            title = "Your cash back rewards",
            emptyText = "No cash back offers near you",
            emptySubtext = "Enable location access or explore the map",
            emptyBtn = "Explore more on map",
            analyticsSteps = "enabled"
        ),
        position = 1,
        onEvent = {},
        null
    )
}
