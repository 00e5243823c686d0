/*
 * Binds a recent-transactions card model into a Compose view inside a padded white box. The
 * model's state picks the activity list, a loading placeholder or an empty state. Both the list
 * and the empty state report an activity tile click to the listener as SeeAllClicked.
 */
package com.ralvorio.home.view.levelup.cards.recenttransactions

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.theme.RalvorioDefaultTheme
import com.ralvorio.core.design.compose.ui.theme.levelUpSectionsSpaceBetween
import com.ralvorio.home.R
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.recenttransactions.RecentTransactionsCardModel
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.cards.recenttransactions.compose.RecentTransactionsCard
import com.ralvorio.home.view.levelup.cards.recenttransactions.compose.RecentTransactionsEmptyState
import com.ralvorio.home.view.levelup.cards.recenttransactions.compose.RecentTransactionsLoading
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener

class RecentTransactionsViewHolder(
    private val composeView: ComposeView,
    listener: LevelUpCardListener,
) : LevelUpCardViewHolder(composeView, listener) {

    override fun bind(model: LevelUpCardModel) {
        // A model of another type throws IllegalStateException, so only
        // RecentTransactionsCardModel may be routed to this holder.
        val castedModel = model as? RecentTransactionsCardModel ?: throw IllegalStateException("incorrect card model")

        with(composeView) {
            setContent {
                RalvorioDefaultTheme(false) {
                    // The padding modifiers come before background, so the 16 dp sides and the top
                    // gap stay outside the white area and are not painted white.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = levelUpSectionsSpaceBetween)
                            .background(
                                color = Color.White,
                                shape = RectangleShape
                            ),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Any state other than Content, Loading and Error reaches error() and
                        // throws IllegalStateException during composition. Adding a model state
                        // therefore needs a branch here.
                        when (castedModel) {
                            is RecentTransactionsCardModel.Content -> {
                                // isUserOptOut takes content.showLatestEarningsTitle. The click
                                // lambda reads no argument, so a tap on any tile sends the same
                                // SeeAllClicked event.
                                RecentTransactionsCard(
                                    activities = castedModel.content.list,
                                    isUserOptOut = castedModel.content.showLatestEarningsTitle,
                                    onActivityTileClick = { listener.onEvent(RecentTransactionsCardEvent.SeeAllClicked) },
                                    modifier = Modifier,
                                )
                            }
                            is RecentTransactionsCardModel.Loading -> {
                                // Loading reads nothing from the model and shows only the
                                // placeholder.
                                RecentTransactionsLoading()
                            }
                            is RecentTransactionsCardModel.Error -> {
                                // Error shows a fixed empty-state description rather than any
                                // error detail. It keeps the same SeeAllClicked click path and
                                // title flag as Content.
                                RecentTransactionsEmptyState(
                                    body = R.string.recent_transactions_empty_description,
                                    isUserOptOut = castedModel.showLatestEarningsTitle,
                                    onActivityTileClick = { listener.onEvent(RecentTransactionsCardEvent.SeeAllClicked) },
                                    modifier = Modifier,
                                )
                            }
                            else -> error("unknown state")
                        }
                    }
                }
            }
        }
    }
}
