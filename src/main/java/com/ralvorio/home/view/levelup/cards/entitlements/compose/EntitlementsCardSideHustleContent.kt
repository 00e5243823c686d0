/*
 * Renders an EntitlementsCard titled "Side Hustle" from two fixed rows, one from each data source,
 * with hardcoded amounts and labels.
 */
package com.ralvorio.home.view.levelup.cards.entitlements.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.core.models.Cents
import com.ralvorio.data.privonor.repo.uistate.PrivonorHomeScreenCardsUiState
import com.ralvorio.data.cashbackrewards.model.CashbackRewardsHomeCardsUiState

/**
 * The last argument is a one-parameter lambda that ignores its input, and remember keeps the same
 * instance across recompositions.
 */
val EntitlementsCardSideHustleContent: @Composable () -> Unit = {
    val privonor = PrivonorHomeScreenCardsUiState.EntitlementsRow(
        Cents(5_490),
        "Earned from playing games"
    )
    val cashbackRewards = CashbackRewardsHomeCardsUiState.EntitlementsRow(
        Cents(9_876),
        "Cash back rewards"
    )
    EntitlementsCard(
        "Side Hustle",
        privonor,
        cashbackRewards,
        remember { { _ -> } }
    )
}
