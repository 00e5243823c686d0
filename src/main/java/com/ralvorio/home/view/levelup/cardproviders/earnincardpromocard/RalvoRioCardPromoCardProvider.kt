/*
 * Turns the card eligibility flow and a local dismissed flag into a stream of promo card models.
 * dismiss sets the flag, and toggle only forwards the level-up switch to the eligibility use
 * case's refresh. Loading and Initial eligibility both give a loading model and start a RUM trace
 * once per provider. A Success whose funnel state is New gives the split-funnel content card built
 * from the config vars and stops that trace, and any other result hides the card.
 */
package com.ralvorio.home.view.levelup.cardproviders.earnincardpromocard

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.home.data.base.CardType
import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.base.models.SplitFunnelPromoCardStyle
import com.ralvorio.home.data.levelup.promocard.PromoCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import com.ralvorio.home.view.levelup.cardproviders.earnincardpromocard.cardpromocardoptimizationexperiment.RalvoRioCardPromoCardModel
import com.ralvorio.platform.services.rum.RumTraceManager
import com.ralvorio.product.usecase.FunnelState
import com.ralvorio.product.usecase.ObserveRalvoRioCardEligibilityUseCase

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class RalvoRioCardPromoCardProvider(
    private val cardModel: RalvoRioCardPromoCardModel,
    private val rumTraceManager: RumTraceManager,
    private val observeRalvoRioCardEligibilityUseCase: ObserveRalvoRioCardEligibilityUseCase
) : LevelUpCardProvider<PromoCardModel> {

    /**
     * Makes sure the loading trace is started at most once for each provider, whether Loading or
     * Initial comes first. compareAndSet keeps this true even if emissions race.
     */
    private val loadingReported = AtomicBoolean(false)
    /**
     * One Hidden instance is reused for dismissal, for funnel states other than New and for any
     * result that is not a Success.
     */
    private val hiddenCard = PromoCardModel.Hidden(CardType.EARN_IN_CARD_ENROLLMENT_PROMO_CARD_VALUE_PROP)

    /**
     * A StateFlow always holds a value, so combine can emit as soon as eligibility emits, without
     * waiting for a dismissal.
     */
    private val dismissedState = MutableStateFlow(false)

    override fun dismiss() {
        // Nothing in this class sets it back to false, so the card stays hidden for this
        // provider's lifetime.
        dismissedState.value = true
    }

    override suspend fun toggle(isLevelUpEnabled: Boolean) {
        observeRalvoRioCardEligibilityUseCase.refreshCardStatus(isLevelUpEnabled)
    }


    /**
     * combine reruns the lambda with the latest value of both flows whenever either one emits.
     * Dismissal is checked first, so it wins over every eligibility state: if the card is
     * dismissed while eligibility is still Loading, the lambda gives the hidden card and starts no
     * trace.
     */
    override val cardFlow: Flow<PromoCardModel> = combine(
        dismissedState,
        observeRalvoRioCardEligibilityUseCase.eligibilityFlow
    ) { isDismissed, loadable ->
        when {
            isDismissed -> hiddenCard
            loadable is Loadable.Loading -> {
                // In a run such as Initial, Loading, Initial, only the first emission starts the
                // trace, and the later ones just return the loading model.
                if (loadingReported.compareAndSet(false, true)) {
                    rumTraceManager.startTraceWithAttributes("live_pay_rum", "card_onboarding_home_promo_loading", emptyMap())
                }
                PromoCardModel.Loading(CardType.EARN_IN_CARD_ENROLLMENT_PROMO_CARD_VALUE_PROP, false)
            }

            loadable is Loadable.Initial -> {
                if (loadingReported.compareAndSet(false, true)) {
                    rumTraceManager.startTraceWithAttributes("live_pay_rum", "card_onboarding_home_promo_loading", emptyMap())
                }
                PromoCardModel.Loading(CardType.EARN_IN_CARD_ENROLLMENT_PROMO_CARD_VALUE_PROP, false)
            }

            else -> when (loadable) {
                is Result.Success -> {
                    val cardStatus = loadable.data
                    // Only a New funnel state shows the card, and any other state hides it.
                    when (cardStatus.funnelState) {
                        is FunnelState.New -> {
                            // Stops the loading trace once the content is ready.
                            rumTraceManager.stopTraceWithAttributes("live_pay_rum", "card_onboarding_home_promo_loading", emptyMap())
                            // One style object serves both the light and the dark theme, with
                            // texts read from the config vars at this emission.
                            val style = SplitFunnelPromoCardStyle(
                                title = cardModel.configVars.promoCardTitleText,
                                description = cardModel.configVars.promoCardDescription,
                                ctaText = cardModel.configVars.promoCardCtaLabel,
                                textColor = 0xFF711AA8.toLong(),
                                backgroundColor = 0xFFF4E8FE.toLong(),
                                imageSource = RalvoRioCardPromoCardModel.iconResId
                            )
                            PromoCardModel.Content(
                                type = CardType.EARN_IN_CARD_ENROLLMENT_PROMO_CARD_VALUE_PROP,
                                model = HomeCardModel(
                                    template = "split-funnel-promo-card-template",
                                    lightStyle = style,
                                    darkStyle = style
                                ),
                                cardName = "Continuous Pay",
                                additionalAnalyticsParams = mapOf(
                                    "funnelType" to "CardAccount",
                                )
                            )
                        }

                        else -> hiddenCard
                    }
                }

                else -> hiddenCard
            }
        }
    }

}
