/*
 * Turns the repository's cashback rewards promo-card UI state into the promo card model for the
 * level-up home section, and lets the user hide it. cardFlow combines a local dismissed flag with
 * the repository flow, so it emits a fresh model whenever either one changes. Once dismiss sets
 * the flag, every later emission is Hidden, whatever state the repository reports.
 */
package com.ralvorio.home.view.levelup.cardproviders.cashbackrewards

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

import com.ralvorio.data.cashbackrewards.model.CashbackRewardsHomeCardsUiState
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsUiStateRepo
import com.ralvorio.home.R
import com.ralvorio.home.data.base.CardType
import com.ralvorio.home.data.base.models.CloseButton
import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.base.models.HomeCardStyleF
import com.ralvorio.home.data.base.models.Message
import com.ralvorio.home.data.base.models.PromoImage
import com.ralvorio.home.data.levelup.promocard.PromoCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider

import kotlin.NoWhenBranchMatchedException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class CashbackRewardsPromoCardProvider(
    cashbackRewardsUiState: CashbackRewardsUiStateRepo,
) : LevelUpCardProvider<PromoCardModel> {

    /**
     * Starts false and is only ever set to true, by dismiss. It lives in memory, so a dismissal
     * lasts only as long as this provider instance.
     */
    private val dismissed = MutableStateFlow(false)

    /**
     * combine emits nothing until both flows have produced a value. After that it re-runs the when
     * block on each new value from either source.
     */
    override val cardFlow: Flow<PromoCardModel> =
        combine(dismissed, cashbackRewardsUiState.getPromoCardUiState()) { dismissed, state ->
            when {
                // Checked first so that a dismissed card stays hidden even if the repository later
                // reports PromoCard.
                dismissed -> PromoCardModel.Hidden(type = CardType.CASHBACK_REWARDS_PROMO_CARD)
                // Loading is a separate model from Hidden, but it is emitted with visible set to
                // false.
                state is CashbackRewardsHomeCardsUiState.Loading -> PromoCardModel.Loading(type = CardType.CASHBACK_REWARDS_PROMO_CARD, visible = false)
                state is CashbackRewardsHomeCardsUiState.PromoCard -> {
                    // This single style is passed as both lightStyle and darkStyle below, so the
                    // card looks the same in either theme.
                    val card = HomeCardStyleF(
                        backgroundColor = "#FFFCEC",
                        leftImage = PromoImage(
                            null,
                            imageAsset = R.drawable.ic_cashback_card_illustration
                        ),
                        title = Message(
                            text = state.title,
                            textColor = "#EB000000"
                        ),
                        description = Message(
                            text = state.subtitle,
                            textColor = "#EB000000"
                        ),
                        button = Message(
                            text = state.ctaText,
                            textColor = "#EB000000"
                        ),
                        closeButton = CloseButton(
                            enabled = true,
                            tintColor = "#484848"
                        ),
                        paddingValues = PaddingValues(
                            start = 16.dp,
                            top = 8.dp,
                            end = 24.dp,
                            bottom = 8.dp
                        ),
                        illustrationPadding = Pair(16.dp, 0.dp)
                    )
                    // The card type also supplies cardName. For example, enrolled = false gives
                    // CASHBACK_REWARDS_PROMO_CARD with the analytics parameter enrolled = "false";
                    // enrolled = true gives the ENROLLED type with "true".
                    val cardType = if (state.enrolled) {
                        CardType.CASHBACK_REWARDS_ENROLLED_PROMO_CARD
                    } else {
                        CardType.CASHBACK_REWARDS_PROMO_CARD
                    }
                    PromoCardModel.Content(
                        type = cardType,
                        model = HomeCardModel(
                            template = "home-card-template6",
                            lightStyle = card,
                            darkStyle = card,
                        ),
                        cardName = cardType.cardName,
                        additionalAnalyticsParams = mapOf("enrolled" to state.enrolled.toString()),
                    )
                }
                // All remaining states hide the card
                state is CashbackRewardsHomeCardsUiState.EntitlementsRow -> PromoCardModel.Hidden(
                    type = CardType.CASHBACK_REWARDS_PROMO_CARD
                )

                state is CashbackRewardsHomeCardsUiState.SideHustleCard -> PromoCardModel.Hidden(
                    type = CardType.CASHBACK_REWARDS_PROMO_CARD
                )

                state is CashbackRewardsHomeCardsUiState.Hidden -> PromoCardModel.Hidden(
                    type = CardType.CASHBACK_REWARDS_PROMO_CARD
                )

                else -> throw NoWhenBranchMatchedException()
            }
        }

    /**
     * Setting the flag makes cardFlow re-emit Hidden. Calling dismiss again does nothing further,
     * because a StateFlow ignores a value equal to its current one.
     */
    override fun dismiss() {
        dismissed.value = true
    }

    override suspend fun toggle(enabled: Boolean) {

    }
}
