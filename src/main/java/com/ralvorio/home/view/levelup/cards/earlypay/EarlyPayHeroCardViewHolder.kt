/*
 * Hosts the early pay hero card in a ComposeView and chooses what to draw from the model's
 * subtype: a shimmer placeholder while Loading, HeroCardContent with the model's state for
 * Content, and HeroCardContent with a built error state for Error. A Hidden model composes nothing
 * at all. Clicks reported by HeroCardContent return through handleInteraction, which converts each
 * EarlyPayHeroCardInteractionEvent into its EarlyPayHeroCardEvent and passes it to the listener
 * inherited from LevelUpCardViewHolder.
 */
package com.ralvorio.home.view.levelup.cards.earlypay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.theme.RalvorioDefaultTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.home.R
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.earlypay.EarlyPayHeroCardInteractionEvent
import com.ralvorio.home.data.levelup.earlypay.EarlyPayHeroCardModel
import com.ralvorio.home.data.levelup.earlypay.EarlyPayStateModel
import com.ralvorio.home.view.homecardview.templates.compose.HeroCardContent
import com.ralvorio.home.view.levelup.cardproviders.earlypay.EarlyPayScenario
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.cards.compose.ShimmerCardView
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener

class EarlyPayHeroCardViewHolder(
    private val composeView: ComposeView,
    listener: LevelUpCardListener,
) : LevelUpCardViewHolder(composeView, listener) {

    override fun bind(model: LevelUpCardModel) {
        // A safe cast followed by a throw, so any model that is not an EarlyPayHeroCardModel fails
        // before composition starts.
        val heroCardModel = (model as? EarlyPayHeroCardModel) ?: throw IllegalStateException("incorrect card model")
        composeView.setContent {
            // Hidden skips the theme and the frame entirely, leaving the view with no white card
            // at all.
            if (heroCardModel !is EarlyPayHeroCardModel.Hidden) {
                RalvorioDefaultTheme(false) {

                    // Card frame: fill the available space, pad by cardPadding on every side
                    // except the bottom, then paint it white with rounded corners. Because padding
                    // comes before background, the white area sits inside the padding.
                    Box(
                        modifier = Modifier
                            .fillMaxSize(1f)
                            .padding(
                                start = RalvorioTheme.dimensions.cardPadding,
                                top = RalvorioTheme.dimensions.cardPadding,
                                end = RalvorioTheme.dimensions.cardPadding,
                                bottom = 0.dp,
                            )
                            .background(
                                color = Color.White,
                                shape = RoundedCornerShape(
                                    RalvorioTheme.dimensions.cornerRadius
                                )
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The Error branch does not read the model. It builds a fresh
                        // EarlyPayStateModel with showErrorState true and NO_SCENARIO, and its
                        // other fields keep their defaults. Both HeroCardContent branches cast
                        // every event to EarlyPayHeroCardInteractionEvent, so an event of another
                        // type would throw ClassCastException. The else branch composes nothing,
                        // leaving the white frame empty.
                        when (heroCardModel) {
                            is EarlyPayHeroCardModel.Loading -> ShimmerCardView(layoutRes = R.layout.shimmer_card)

                            is EarlyPayHeroCardModel.Content -> HeroCardContent(
                                state = heroCardModel.earlyPayState,
                                onInteractionEvent = { event -> handleInteraction(event as EarlyPayHeroCardInteractionEvent) }
                            )

                            is EarlyPayHeroCardModel.Error -> HeroCardContent(
                                state = EarlyPayStateModel(
                                    showErrorState = true,
                                    earlyPayScenario = EarlyPayScenario.NO_SCENARIO
                                ),
                                onInteractionEvent = { event -> handleInteraction(event as EarlyPayHeroCardInteractionEvent) }
                            )

                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    /**
     * Marked internal rather than private so the composition lambdas and other code in the module
     * can call it. The when has no else branch, so it must cover every
     * EarlyPayHeroCardInteractionEvent, and a new interaction will not compile until it gets a
     * branch here. Only one mapping changes the name: OnChangeTransferSpeedClicked becomes
     * OnUpdateTransferSpeedClicked.
     */
    internal fun handleInteraction(event: EarlyPayHeroCardInteractionEvent) {
        listener.onEvent(
            when (event) {
                EarlyPayHeroCardInteractionEvent.ContactSupportClicked -> EarlyPayHeroCardEvent.ContactSupportClicked
                EarlyPayHeroCardInteractionEvent.OnCardClicked -> EarlyPayHeroCardEvent.OnCardClicked
                EarlyPayHeroCardInteractionEvent.OnChangeTransferSpeedClicked -> EarlyPayHeroCardEvent.OnUpdateTransferSpeedClicked
                EarlyPayHeroCardInteractionEvent.OnModifyDdSetupClicked -> EarlyPayHeroCardEvent.OnModifyDdSetupClicked
                EarlyPayHeroCardInteractionEvent.OnRefreshClicked -> EarlyPayHeroCardEvent.OnRefreshClicked
            }
        )
    }
}
