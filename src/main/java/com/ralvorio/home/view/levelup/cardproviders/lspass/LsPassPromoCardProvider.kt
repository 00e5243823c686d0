/*
 * Builds the stream of states for the Go Pass promo card on the level-up home screen by combining
 * a local dismissal flag with promo state from the use case. The stream emits Loading first, then
 * Content while the promo is visible and not dismissed, and Hidden otherwise. Calling dismiss
 * flips the shared flag, so combine re-emits Hidden. refreshContent runs the use case's refresh on
 * the injected dispatcher.
 */
package com.ralvorio.home.view.levelup.cardproviders.lspass

import com.ralvorio.datacashout.lspass.GoPassUtils
import com.ralvorio.datacashout.lspass.LSPassConfigVars
import com.ralvorio.home.data.base.CardType
import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.base.models.LsPassPromoCardStyle
import com.ralvorio.home.data.levelup.promocard.PromoCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

class LsPassPromoCardProvider(
    private val useCase: LSPassPromoUseCase,
    private val dispatcher: CoroutineDispatcher,
    private val lsPassConfigVars: LSPassConfigVars,
    private val goPassUtils: GoPassUtils,
) : LevelUpCardProvider<PromoCardModel> {

    /**
     * Starts false, and nothing in this class sets it back, so after a dismissal this provider
     * instance keeps emitting Hidden.
     */
    private val dismissFlow = MutableStateFlow(false)

    /**
     * combine emits again whenever either source emits, always using the latest value from each.
     */
    override val cardFlow: Flow<PromoCardModel> =
        combine(
            dismissFlow,
            useCase.getPromoState()
        ) { dismissed, model ->
            if (model.isVisible && !dismissed) {
                PromoCardModel.Content(
                    CardType.GO_PASS_PROMO_CARD,
                    HomeCardModel(
                        "ls-pass-template",
                        LsPassPromoCardStyle(model.title, model.description),
                        LsPassPromoCardStyle(model.title, model.description)
                    ),
                    "Go Pass Subscription",
                    mapOf(
                        "monthlyFeeCents" to lsPassConfigVars.monthlyFee.toString(),
                        "feePerTransaction" to goPassUtils.getLsfeeCentsForAnalytics(lsPassConfigVars)
                    )
                )
            } else {
                // Reached when the promo is not visible or the user has dismissed it.
                PromoCardModel.Hidden(CardType.GO_PASS_PROMO_CARD)
            }
        }.onStart {
            // Emitted before combine produces anything, so collectors get a placeholder state
            // right away.
            emit(PromoCardModel.Loading(CardType.GO_PASS_PROMO_CARD, false))
        }

    override suspend fun refreshContent(invalidateCache: Boolean) {
        withContext(dispatcher) {
            useCase.refresh()
        }
    }

    override fun dismiss() {
        // A StateFlow ignores a value equal to its current one, so a repeated dismiss causes no
        // extra emission.
        dismissFlow.value = true
    }
}
