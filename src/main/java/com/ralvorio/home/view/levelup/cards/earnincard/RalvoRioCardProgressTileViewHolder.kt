/*
 * Renders the onboarding progress card model into a ComposeView inside the design-system theme.
 * bind checks the model type, replaces the view's content and gives renderCardContent four
 * callbacks. Each callback sends a RalvoRioProgressCardEvent to the listener passed to the
 * constructor. Calling bind again with a new model replaces what was shown before.
 */
package com.ralvorio.home.view.levelup.cards.earnincard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.ralvorio.core.design.compose.ui.theme.defaultPadding
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.cardoboardingprogress.RalvoRioCardOnboardingProgressCardModel
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.cards.earnincard.compose.renderCardContent
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener

/**
 * composeView is stored as a property so that bind can call setContent on the same view that was
 * handed to the base holder.
 */
class RalvoRioCardProgressTileViewHolder(
    private val composeView: ComposeView,
    listener: LevelUpCardListener,
) : LevelUpCardViewHolder(composeView, listener) {
    override fun bind(
        model: LevelUpCardModel,
    ) {
        // Any other model type throws IllegalStateException with this message instead of a
        // ClassCastException. The adapter must therefore route only progress card models to this
        // holder.
        val ralvoRioCardProgressTileCardModel =
            model as? RalvoRioCardOnboardingProgressCardModel
                ?: throw IllegalStateException("incorrect card model")
        composeView.setContent {
            DS.DesignSystemTheme(
                ) {
                // Padding is applied to the top and both sides but not the bottom, and the card
                // content is aligned to the top center.
                Box(
                    modifier =
                        Modifier
                            .padding(
                                top = defaultPadding,
                            ).padding(
                                horizontal = defaultPadding,
                            ),
                    contentAlignment = Alignment.TopCenter,
                ) {
                    // Keyed on this holder, each remembered lambda keeps the same instance across
                    // recompositions, so renderCardContent does not get new callbacks each time.
                    // This one wraps the clicked card size string in an OnGetItNowClicked event.
                    val eventDispatcher = remember(this@RalvoRioCardProgressTileViewHolder) {
                        { cardSize: String ->
                            listener.onEvent(RalvoRioProgressCardEvent.OnGetItNowClicked(cardSize))
                        }
                    }
                    val onRefreshClickedAction = remember(this@RalvoRioCardProgressTileViewHolder) {
                        ({
                            listener.onEvent(RalvoRioProgressCardEvent.OnRefreshClicked)
                        })
                    }
                    val onDismissClickedAction = remember(this@RalvoRioCardProgressTileViewHolder) {
                        ({
                            listener.onEvent(RalvoRioProgressCardEvent.OnDismissClicked)
                        })
                    }
                    val onClickedAction = remember(this@RalvoRioCardProgressTileViewHolder) {
                        ({
                            listener.onEvent(RalvoRioProgressCardEvent.OnFinishSetupClicked)
                        })
                    }
                    renderCardContent(ralvoRioCardProgressTileCardModel,
                        onGetRalvoRioCardClick = eventDispatcher,
                        onDismissCardClick = onDismissClickedAction,
                        onFinishSetupClick = onClickedAction,
                        onRefreshPress = onRefreshClickedAction,
                    )
                }
            }
        }
    }
}
