/*
 * Builds the tip ad card by combining enrolled products, the debit-card user state and a recompute
 * trigger. Inputs that are still loading give a loading model. Failures and ineligible users give
 * a hidden card. Eligible cash-out users get either a thank-you card after a tip or the regular
 * tip ad. The choice depends on AdCardConfig's shown flag, the cashout data source's flags and a
 * persisted dismissal, and both the flow and dismiss update these.
 */
package com.ralvorio.home.view.levelup.cardproviders.ad

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.findFunnelSummaryByProductName
import com.ralvorio.data.home.model.getEpochSecondOrNull
import com.ralvorio.data.home.model.isBankedEwaDomicileAllowed
import com.ralvorio.data.home.model.isCompleted
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.datacashout.CashoutDataSource
import com.ralvorio.datacashout.tipless.IsUserEligibleForTiplessCashOutUseCase
import com.ralvorio.home.data.levelup.ad.AdCardModel
import com.ralvorio.home.data.levelup.ad.AdCardType
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import com.ralvorio.ui.util.style.buildStyleableText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

internal class AdCardProvider(
    private val adCardConfig: AdCardConfig,
    private val cashoutDataSource: CashoutDataSource,
    private val homeRepository: HomeRepository,
    productRepository: ProductRepository,
    private val isUserEligibleForTiplessCashOutUseCase: IsUserEligibleForTiplessCashOutUseCase,
) : LevelUpCardProvider<AdCardModel> {
    // Flipped to make the card flow recompute.
    private val toggledState = MutableStateFlow(false)

    /**
     * combine emits only after all three sources have emitted once. After that it reruns whenever
     * any source changes, including a flip of toggledState.
     */
    override val cardFlow: Flow<AdCardModel> =
        combine(
            toggledState,
            productRepository.getLoadableProducts(),
            homeRepository.debitCardStatus,
        ) { _, loadableEnrolledProducts, userState ->
            when {
                // Loading is checked first, so a loading user state wins over a product failure
                // that arrives with it.
                loadableEnrolledProducts is Loadable.Initial ||
                    loadableEnrolledProducts is Loadable.Loading ||
                    userState is UserState.Loading
                -> AdCardModel.Loading

                loadableEnrolledProducts is Result.Failure ||
                    userState is UserState.Error
                -> AdCardModel.Hidden

                loadableEnrolledProducts is Result.Success ->
                    if (userState is UserState.Data) {
                        userState.data.let { userModel ->
                            val cashOutFunnelSummary =
                                userModel.productEnrollment
                                    ?.funnelSummaries
                                    ?.let { findFunnelSummaryByProductName("cashout", it) }

                            val cashOutFunnelCompleted = cashOutFunnelSummary?.isCompleted()
                            val cashOutLastCompletedApplicationDate = cashOutFunnelSummary?.getEpochSecondOrNull()

                            // preEnrolled is fixed to false. A missing cash-out funnel summary
                            // passes null completion data to the use case unchanged.
                            val isUserEligibleForTiplessCashOut =
                                isUserEligibleForTiplessCashOutUseCase.isEligible(
                                    cashOutCompleted = cashOutFunnelCompleted,
                                    cashOutCompletionTimestampInSeconds = cashOutLastCompletedApplicationDate,
                                    preEnrolled = false,
                                )

                            // The hide rules are tried in order: tipless eligibility, link
                            // enrollment, no cash-out enrollment, or banked EWA domicile allowed.
                            when {
                                isUserEligibleForTiplessCashOut -> AdCardModel.Hidden
                                loadableEnrolledProducts.data.isCashOutLinkEnrolled -> AdCardModel.Hidden
                                !loadableEnrolledProducts.data.isCashOutEnrolled -> AdCardModel.Hidden
                                userModel.products?.isBankedEwaDomicileAllowed() == true -> AdCardModel.Hidden
                                else ->
                                    when {
                                        // && binds before ||, so this reads (shown &&
                                        // !forceThankYou) || !hasTipped. Example: a user who
                                        // tipped, with shown false and force false, gets false
                                        // here, so the thank-you card below is built.
                                        adCardConfig.shown && !cashoutDataSource.forceThankYouCardToBeShown || !cashoutDataSource.hasUserTippedForLastCashout -> {
                                            if (adCardConfig.sharedPreferences.getBoolean(
                                                    AdCardConfig.CARD_DISMISSED,
                                                    false,
                                                )
                                            ) {
                                                AdCardModel.Hidden
                                            } else {
                                                AdCardModel.Content(
                                                    AdCardType(
                                                        adCardConfig.adEmoji.buildStyleableText(),
                                                        adCardConfig.adText.buildStyleableText(),
                                                    ),
                                                )
                                            }
                                        }

                                        else -> {
                                            // Building the thank-you card sets shown and clears
                                            // the force flag. It therefore appears once, and later
                                            // runs fall back to the regular ad unless the data
                                            // source forces it again.
                                            adCardConfig.shown = true
                                            cashoutDataSource.forceThankYouCardToBeShown = false
                                            AdCardModel.Content(
                                                AdCardType(
                                                    adCardConfig.adEmojiThanks.buildStyleableText(),
                                                    adCardConfig.adTextThanks.buildStyleableText(),
                                                ),
                                            )
                                        }
                                    }
                            }
                        }
                    } else {
                        AdCardModel.Hidden
                    }

                else -> AdCardModel.Hidden
            }
        }.onStart {
            // Empty is sent before combine has produced anything, so collectors get a value
            // immediately.
            emit(AdCardModel.Empty)
        }

    /**
     * The argument is ignored. Each call inverts the flag so the flow is computed again.
     */
    override suspend fun toggle(isToggled: Boolean) {
        toggledState.value = !toggledState.value
    }

    override fun dismiss() {
        // If shown is set or the user has not tipped, the dismissal is saved and the regular ad
        // stays hidden. Otherwise only shown is set, so the next run skips the thank-you card
        // unless forced. It then shows the regular ad if that was never dismissed.
        if (adCardConfig.shown || !cashoutDataSource.hasUserTippedForLastCashout) {
            adCardConfig.sharedPreferences.putBoolean(AdCardConfig.CARD_DISMISSED, true)
        } else {
            adCardConfig.shown = true
        }

        toggledState.value = !toggledState.value
    }
}
