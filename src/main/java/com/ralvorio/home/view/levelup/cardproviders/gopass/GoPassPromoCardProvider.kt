/*
 * Builds the Go Pass promo card state stream for the level-up home screen by combining a local
 * dismissal flag, the promo text from GoPassPromoUseCase and whether cash-out is blocked for the
 * product. dismiss sets the flag, so the combined flow runs again and hides the card. Nothing in
 * this class ever sets the flag back to false, so a dismissed card stays hidden for the provider's
 * lifetime.
 */
package com.ralvorio.home.view.levelup.cardproviders.gopass

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.datacashout.gopass.GoPassConfigVars
import com.ralvorio.datacashout.gopass.GoPassUtils
import com.ralvorio.home.data.base.CardType
import com.ralvorio.home.data.base.models.GoPassPromoCardStyle
import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.levelup.multiproduct.IsBlockedByProductUseCase
import com.ralvorio.home.data.levelup.promocard.PromoCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

class GoPassPromoCardProvider(
    private val useCase: GoPassPromoUseCase,
    private val dispatcher: CoroutineDispatcher,
    private val goPassConfigVars: GoPassConfigVars,
    goPassUtils: GoPassUtils,
    private val isBlockedByProductUseCase: IsBlockedByProductUseCase,
) : LevelUpCardProvider<PromoCardModel> {

    // Emitting into this flow makes the combined card flow re-evaluate.
    private val refreshRequested = MutableStateFlow(false)

    /**
     * combine emits nothing until each of the three sources has emitted once, then recomputes
     * whenever any of them changes.
     */
    override val cardFlow: Flow<PromoCardModel> =
        combine(
            refreshRequested,
            useCase.promoState,
            isBlockedByProductUseCase.observeIsBlocked(ProductType.CashOut),
        ) { dismissed, promoModel, isBlocked ->
            if (dismissed) return@combine PromoCardModel.Hidden(CardType.GO_PASS_PROMO_CARD)
            // The checks run in priority order: dismissal beats everything, then the block state
            // decides, and the promo text only matters once blocking is known to be false.
            when (isBlocked) {
                is Loadable.Initial, is Loadable.Loading -> {
                    PromoCardModel.Loading(CardType.GO_PASS_PROMO_CARD, false)
                }
                is Result.Failure -> {
                    // A failed block lookup hides the card. It only reappears if the block source
                    // later emits a Success with false.
                    PromoCardModel.Hidden(CardType.GO_PASS_PROMO_CARD)
                }
                is Result.Success -> {
                    when {
                        isBlocked.data -> {
                            PromoCardModel.Hidden(CardType.GO_PASS_PROMO_CARD)
                        }
                        // When the promo is not visible, its title and description are empty
                        // strings, so this check must come before any text is read.
                        !promoModel.isVisible -> {
                            PromoCardModel.Hidden(CardType.GO_PASS_PROMO_CARD)
                        }
                        else -> {
                            val styleProps = GoPassPromoCardStyle(
                                title = promoModel.title,
                                description = promoModel.description,
                            )
                            // The light and dark styles carry the same title and description.
                            val styling = HomeCardModel(
                                template = "ls-pass-template",
                                lightStyle = GoPassPromoCardStyle(
                                    title = promoModel.title,
                                    description = promoModel.description,
                                ),
                                darkStyle = styleProps,
                            )
                            // monthlyFee is sent as its raw cents count, and the per-transaction
                            // fee is sent as the display string from GoPassUtils.
                            PromoCardModel.Content(
                                CardType.GO_PASS_PROMO_CARD,
                                model = styling,
                                cardName = "Go Pass Subscription",
                                additionalAnalyticsParams = mapOf(
                                    "monthlyFeeCents" to goPassConfigVars.monthlyFee.toString(),
                                    "feePerTransaction" to GoPassUtils.getDisplayPrice(goPassConfigVars),
                                ),
                            )
                        }
                    }
                }
            }
        }.onStart {
            // Gives collectors a Loading state at once, before combine has a value from every
            // source.
            emit(
                PromoCardModel.Loading(CardType.GO_PASS_PROMO_CARD, false)
            )
        }

    override fun dismiss() {
        // MutableStateFlow drops equal values, so calling dismiss again after the first time
        // triggers no new emission.
        refreshRequested.value = true
    }

    override suspend fun refreshContent(enabled: Boolean) {
        withContext(dispatcher) {
        }
    }
}
