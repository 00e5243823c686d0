/*
 * Publishes the state of a config-driven campaign promo card for the level-up home screen, from
 * the user's bank connection info and a local dismissed flag. The card flow starts with an Empty
 * model and is rebuilt whenever either source emits. Dismissal takes priority over everything
 * else. Loading user info gives a loading model. Content appears only when the config is enabled
 * and the user's domicile region code is in the configured list. The dismissed flag lives in a
 * private state flow of this instance, so a newly created provider starts undismissed.
 */
package com.ralvorio.home.view.levelup.cardproviders.quorumcampaign

import com.ralvorio.configvars.quorumcampaign.QuorumInAppCampaignConfigVars
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserInfoState
import com.ralvorio.home.data.base.CardType
import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.base.models.QuorumCampaignPromoCardStyle
import com.ralvorio.home.data.levelup.promocard.PromoCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

class QuorumInAppCampaignCardProvider(
    private val configVars: QuorumInAppCampaignConfigVars,
    private val homeRepository: HomeRepository
) : LevelUpCardProvider<PromoCardModel> {

    /**
     * Starts false, and nothing here resets it, so once dismiss sets it the card stays hidden for
     * this provider's lifetime.
     */
    private val dismissedFlow = MutableStateFlow(false)

    override val cardFlow = combine(
        homeRepository.bankConnection,
        dismissedFlow
    ) { userInfoState, isDismissed ->
        when {
            // Checked first, so a dismissed card stays hidden even while user info is loading or
            // when the config would otherwise show it.
            isDismissed -> PromoCardModel.Hidden(CardType.QUORUM_IN_APP_CAMPAIGN_PROMO_CARD)
            // The region check below needs loaded user data, so the card waits in a loading state
            // until then.
            userInfoState is UserInfoState.Loading -> PromoCardModel.Loading(
                CardType.QUORUM_IN_APP_CAMPAIGN_PROMO_CARD,
                false
            )
            // A disabled config, a failed or other non-Data state, or a region code missing from
            // domicileRegionToShow all fall through to Hidden.
            configVars.enabled &&
                    userInfoState is UserInfoState.Data &&
                    configVars.domicileRegionToShow.contains(userInfoState.data.domicileRegionCode) -> {
                // Both style arguments are built from the same config, so they carry identical
                // values.
                PromoCardModel.Content(
                    type = CardType.QUORUM_IN_APP_CAMPAIGN_PROMO_CARD,
                    model = HomeCardModel(
                        "quorum-campaign-template",
                        buildPromoCardStyle(configVars),
                        buildPromoCardStyle(configVars)
                    ),
                    cardName = "Quorum experience",
                    additionalAnalyticsParams = mapOf("variant" to configVars.variantKey)
                )
            }
            else -> PromoCardModel.Hidden(CardType.QUORUM_IN_APP_CAMPAIGN_PROMO_CARD)
        }
    }.onStart {
        // Emitted before combine has a value from both sources, so collectors get a model right
        // away.
        emit(PromoCardModel.Empty(CardType.QUORUM_IN_APP_CAMPAIGN_PROMO_CARD))
    }

    override suspend fun toggle(visible: Boolean) {
        // nothing to do
    }

    override fun dismiss() {
        // Writing true makes combine run again and emit Hidden.
        dismissedFlow.value = true
    }

    /**
     * Content is always empty and cardType is fixed to "Promo". The variant key fills both id and
     * variant. Escaped line-break text in the story title becomes real line breaks.
     */
    private fun buildPromoCardStyle(config: QuorumInAppCampaignConfigVars) =
        QuorumCampaignPromoCardStyle(
            cardTitle = config.promoCardTitle,
            bgImageUrl = config.imageUrl,
            storyTitle = config.promoCardStoryTitle.replace("\\\\n", "\n"),
            content = "",
            id = config.variantKey,
            cardType = "Promo",
            variant = config.variantKey,
            ctaText = config.promoCardCta,
            topGradientColor = config.topGradientColor,
            bottomGradientColor = config.bottomGradientColor,
            bottomGradientStartY = config.bottomGradientStartY,
            topGradientEndY = config.topGradientEndY,
            closeIconTintColor = config.closeIconTintColor
        )
}
