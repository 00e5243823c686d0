/*
 * Renders the payroll entry in the level-up card list by turning a RalvoRioPayrollCardModel into
 * Compose content inside the holder's ComposeView. Each bind wraps the content in the
 * design-system theme and a top card spacing. Based on the model's state, it then shows a shimmer,
 * nothing, or the full payroll card. Clicks go to the listener as an OnCardClicked event holding
 * the model's homeWorkUrl.
 */
package com.ralvorio.home.view.levelup.cards.earninpayroll

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.ralvorio.core.design.compose.ui.theme.cardTopSpacing
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.earninpayroll.RalvoRioPayrollCardModel
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.cards.earninpayroll.compose.RalvoRioPayrollCard
import com.ralvorio.home.view.levelup.cards.earninpayroll.compose.showShimmer
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener

class RalvoRioPayrollCardViewHolder(
    private val composeView: ComposeView,
    listener: LevelUpCardListener
) : LevelUpCardViewHolder(composeView, listener) {

    override fun bind(model: LevelUpCardModel) {
        // Only RalvoRioPayrollCardModel can be drawn here. Any other model type throws instead of
        // leaving the card blank.
        if (model !is RalvoRioPayrollCardModel) throw IllegalStateException("incorrect card model")

        // Calling setContent again replaces the previous composition, so a recycled holder shows
        // only the most recently bound model.
        composeView.setContent {
            DS.DesignSystemTheme {
                Box(
                    modifier = Modifier
                        .padding(top = cardTopSpacing)
                ) {
                    // Empty and Hidden both draw nothing, so only the padded Box remains, while
                    // Loading shows the shimmer placeholder.
                    when (model) {
                        is RalvoRioPayrollCardModel.Empty -> {}
                        is RalvoRioPayrollCardModel.Loading -> {
                            showShimmer()
                        }

                        is RalvoRioPayrollCardModel.Hidden -> {}
                        is RalvoRioPayrollCardModel.Content -> {
                            // Some fields are passed under other names: earlyPayEnabled decides
                            // whether progress is shown, and earlyPayReceived decides whether the
                            // card is highlighted.
                            RalvoRioPayrollCard(
                                employerName = model.employerName,
                                employerLogo = model.employerAvatarUrl,
                                employerInitials = model.employerInitials,
                                payAmount = model.daysUntilPaycheck,
                                paydayStart = model.paydayStart,
                                paydayEnd = model.paydayEnd,
                                progressFraction = model.progressPercentage,
                                paycheckStatus = model.paycheckStatus,
                                showProgress = model.earlyPayEnabled,
                                isHighlighted = model.earlyPayReceived,
                                onCardClick = { listener.onEvent(RalvoRioPayrollCardEvent.OnCardClicked(model.homeWorkUrl)) }
                            )
                        }
                    }
                }
            }
        }
    }
}
