/*
 * Binds an entitlements card model to a ComposeView in the level-up card list. Only the content
 * state with at least one row sets Compose content; it wraps EntitlementsCard in the default theme
 * and forwards every card event to the listener.
 */
package com.ralvorio.home.view.levelup.cards.entitlements

import androidx.compose.ui.platform.ComposeView

import com.ralvorio.core.design.compose.ui.theme.RalvorioDefaultTheme
import com.ralvorio.data.privonor.repo.uistate.PrivonorHomeScreenCardsUiState
import com.ralvorio.data.cashbackrewards.model.CashbackRewardsHomeCardsUiState
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.entitlements.EntitlementsCardModel
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.cards.entitlements.compose.EntitlementsCard
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener

class EntitlementsCardViewHolder (
    private val composeView: ComposeView,
    listener: LevelUpCardListener,
) : LevelUpCardViewHolder(
    composeView,
    listener,
) {
    @Suppress("ktlint:standard:blank-line-between-when-conditions")
    override fun bind(model: LevelUpCardModel) {
        // Any model that is not an EntitlementsCardModel throws IllegalStateException, so only
        // entitlements models may be routed to this holder.
        when (model) {
            is EntitlementsCardModel -> when {
                // Loading and Hidden are matched by equality and never call setContent, so the
                // view keeps whatever it already showed.
                model == EntitlementsCardModel.Loading -> {
                    /** no-op **/
                }

                model == EntitlementsCardModel.Hidden -> {
                    /** no-op **/
                }

                model is EntitlementsCardModel.EntitlementsCardContent -> {
                    val privonorUiState: PrivonorHomeScreenCardsUiState.EntitlementsRow? = model.privonorUiState
                    val cashbackRewardsUiState: CashbackRewardsHomeCardsUiState.EntitlementsRow? = model.cashbackRewardsUiState

                    // When both rows are null there is nothing to render, so setContent is
                    // skipped; either row on its own is enough to draw the card.
                    if (privonorUiState == null && cashbackRewardsUiState == null) {
                        // no-op when there is no row to show
                    } else {
                        // Each bind replaces the previous composition, with RalvorioDefaultTheme
                        // wrapping the card.
                        composeView.setContent {
                            RalvorioDefaultTheme {
                                EntitlementsCard(
                                    title = model.titleText,
                                    privonorRow = privonorUiState,
                                    cashbackRow = cashbackRewardsUiState,
                                    onEvent = { event -> listener.onEvent(event) },
                                )
                            }
                        }
                    }
                }
            }
            else -> throw IllegalStateException("incorrect card model")
        }
    }
}
