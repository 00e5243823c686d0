/*
 * Builds the state of the GPS earnings promo card by combining three flows: the repository's debit
 * card status, a local dismissed flag and whether the CashOut product is blocked. Any emission
 * from any source re-runs the when chain, whose branch order decides the result. A dismissal
 * always wins. Both sources must hold data before the profile is checked for content. An error on
 * either side hides the card, and a pending source shows loading. dismiss() writes the shared flag
 * so every later emission is hidden, while toggle does nothing.
 */
package com.ralvorio.home.view.levelup.cardproviders.gpsearnings

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.UserProfile
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.home.data.base.CardType
import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.base.models.HomeCardStyleD
import com.ralvorio.home.data.base.models.PromoImage
import com.ralvorio.home.data.levelup.multiproduct.IsBlockedByProductUseCase
import com.ralvorio.home.data.levelup.promocard.PromoCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

internal class GpsEarningsPromoCardProvider(
    private val homeRepository: HomeRepository,
    private val isBlockedByProductUseCase: IsBlockedByProductUseCase,
) : LevelUpCardProvider<PromoCardModel> {

    /**
     * Kept only in memory for this provider instance; it starts false, and no shown code sets it
     * back once dismiss() makes it true.
     */
    private val dismissedState = MutableStateFlow(false)

    override val cardFlow: Flow<PromoCardModel> =
        combine(
            homeRepository.debitCardStatus,
            dismissedState,
            isBlockedByProductUseCase.observeIsBlocked(ProductType.CashOut)
        ) { state, dismissed, cashOutBlocked ->
            when {
                // Checked first so that a dismissal overrides loading, errors and content alike.
                dismissed -> {
                    hiddenCard()
                }

                // Needs both the user state and the block check to have data; a blocked CashOut
                // hides the card before the profile is looked at.
                state is UserState.Data && cashOutBlocked is Result.Success -> if (cashOutBlocked.data) {
                    hiddenCard()
                } else {
                    val userHasWorkEmailOrGps = shouldNotDisplayThisCard(state.data)
                    if (userHasWorkEmailOrGps) {
                        hiddenCard()
                    } else {
                        PromoCardModel.Content(
                            CardType.GPS_EARNINGS_PROMO_CARD,
                            HomeCardModel(
                                "home-card-template5",
                                HomeCardStyleD(
                                    "",
                                    PromoImage(null, 2131232647),
                                    "Unlock your earning potential",
                                    "Activate GPS to make the most out of earnings",
                                    "Learn more",
                                    true,
                                ),
                                HomeCardStyleD(
                                    "",
                                    PromoImage(null, 2131232647),
                                    "Unlock your earning potential",
                                    "Activate GPS to make the most out of earnings",
                                    "Learn more",
                                    true,
                                )
                            ),
                        )
                    }
                }
                // Placed before the loading branch, so for example a Loading user state paired
                // with a Failure block check yields hidden, not loading.
                state is UserState.Error || cashOutBlocked is Result.Failure -> {
                    hiddenCard()
                }

                // Reached only when neither side has failed and at least one is still pending, so
                // the card shows its loading placeholder.
                state is UserState.Loading || cashOutBlocked is Loadable.Initial || cashOutBlocked is Loadable.Loading -> {
                    PromoCardModel.Loading(CardType.GPS_EARNINGS_PROMO_CARD)
                }

                else -> hiddenCard()
            }
        }

    override fun dismiss() {
        dismissedState.value = true
    }

    override suspend fun toggle(enabled: Boolean) {}

    /**
     * Uses the same card type as the loading and content models, so each state refers to the same
     * card slot.
     */
    private fun hiddenCard() = PromoCardModel.Hidden(CardType.GPS_EARNINGS_PROMO_CARD)

    /**
     * True when the work location status is set to anything other than Deprecated, Rejected or
     * NoLocationProvided, or the work email is Pending, Verified or ToBeVerified, or gpsEnabled is
     * exactly true. For example, location Rejected, email null and gpsEnabled null give false, so
     * the card is shown; a null gpsEnabled never counts as enabled.
     */
    private fun shouldNotDisplayThisCard(
        model: HomeStateModel
    ) = (model.profile.workLocationStatus != null && model.profile.workLocationStatus != UserProfile.WorkLocationStatus.Deprecated && model.profile.workLocationStatus != UserProfile.WorkLocationStatus.Rejected && model.profile.workLocationStatus != UserProfile.WorkLocationStatus.NoLocationProvided) ||

            ((model.profile.workEmailStatus == UserProfile.WorkEmailStatus.Pending || model.profile.workEmailStatus == UserProfile.WorkEmailStatus.Verified || model.profile.workEmailStatus == UserProfile.WorkEmailStatus.ToBeVerified) ||
                    model.earnings.gpsEnabled == true)
}
