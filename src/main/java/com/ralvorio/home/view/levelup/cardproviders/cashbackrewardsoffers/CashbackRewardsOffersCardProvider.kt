/*
 * Turns the cashback rewards UI state from a repository into a stream of offers-card models, gated
 * by a config flag. When the flag is on, a refresh signal restarts collection of the repository
 * flow. Each repository state is mapped to a card model. Settled models are saved in a state
 * holder so that a later Loading can be replaced by the last settled card. The stream is shared
 * eagerly in the given scope, starting from Hidden, and toggle requests a refresh.
 */
package com.ralvorio.home.view.levelup.cardproviders.cashbackrewardsoffers

import com.ralvorio.cashbackrewards.catalog.toCashbackOffer
import com.ralvorio.data.cashbackrewards.config.CashbackRewardsSideHustleConfigVars
import com.ralvorio.data.cashbackrewards.model.CashbackRewardsHomeCardsUiState
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsUiStateRepo
import com.ralvorio.home.data.levelup.cashbackrewardsoffers.CashbackRewardsOffersCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

class CashbackRewardsOffersCardProvider(
    private val uiStateRepo: CashbackRewardsUiStateRepo,
    configVars: CashbackRewardsSideHustleConfigVars,
    scope: CoroutineScope,
) : LevelUpCardProvider<CashbackRewardsOffersCardModel> {

    /**
     * With no replay or buffer, an emission made while nothing collects is dropped; the eager
     * stateIn below keeps a collector attached.
     */
    private val refreshSignal = MutableSharedFlow<Unit>()
    /**
     * Holds the last Hidden, Empty or Content model; it stays null until one arrives and is never
     * set to Loading.
     */
    private val cardState = MutableStateFlow<CashbackRewardsOffersCardModel?>(null)

    /**
     * When disabled, the card is Hidden once and for good: the repository is never read and toggle
     * has no visible effect.
     */
    override val cardFlow: Flow<CashbackRewardsOffersCardModel> = if (!configVars.isSideHustleCardEnabled()) {
        flowOf(CashbackRewardsOffersCardModel.Hidden)
    } else {
        // The onStart emission loads the card without waiting for toggle, but debounce still holds
        // it back for one second. Toggles within 1000 ms of each other collapse into a single
        // refresh.
        refreshSignal.onStart { emit(Unit) }
            .debounce(REFRESH_DEBOUNCE_MILLIS)
            .flatMapLatest {
                // flatMapLatest cancels the previous repository collection on each refresh before
                // collecting a fresh flow.
                uiStateRepo.getUiStateFlow().map { state ->
                    when (state) {
                        is CashbackRewardsHomeCardsUiState.Loading ->
                            CashbackRewardsOffersCardModel.Loading

                        is CashbackRewardsHomeCardsUiState.SideHustleCard.Empty ->
                            CashbackRewardsOffersCardModel.Empty(
                                earningsAmount = state.earningsAmount,
                                earningsSubtitle = state.earningsSubtitle,
                                title = state.title,
                                subtitle = state.subtitle,
                                cta = state.cta,
                                locationPermission = state.locationPermissionAnalytics,
                            )

                        is CashbackRewardsHomeCardsUiState.SideHustleCard.Content -> {
                            // Every offer is converted using the same state-level location.
                            CashbackRewardsOffersCardModel.Content(
                                offers = state.offers.map { offer ->
                                    offer.toCashbackOffer(state.location)
                                },
                                title = state.title,
                                earningsAmount = state.earningsAmount,
                                earningsSubtitle = state.earningsSubtitle,
                                locationPermission = state.locationPermissionAnalytics,
                            )
                        }

                        is CashbackRewardsHomeCardsUiState.EntitlementsRow,
                        is CashbackRewardsHomeCardsUiState.PromoCard,
                        is CashbackRewardsHomeCardsUiState.Hidden -> CashbackRewardsOffersCardModel.Hidden
                    }
                }
            }
            .onEach { _cardModel ->
                when (_cardModel) {
                    is CashbackRewardsOffersCardModel.Hidden,
                    is CashbackRewardsOffersCardModel.Empty,
                    is CashbackRewardsOffersCardModel.Content -> {
                        // Runs before the map below, so a settled model is saved before any later
                        // Loading is resolved against it.
                        cardState.value = _cardModel
                    }

                    // Loading is not saved, so the fallback below never falls back to another
                    // Loading.
                    CashbackRewardsOffersCardModel.Loading -> Unit
                }
            }
            // While loading, keep showing the last settled card if there is one.
            .map { _cardModel ->
                when (_cardModel) {
                    is CashbackRewardsOffersCardModel.Loading ->
                        when (val prevModel = cardState.value) {
                            is CashbackRewardsOffersCardModel.Hidden,
                            is CashbackRewardsOffersCardModel.Empty,
                            is CashbackRewardsOffersCardModel.Content -> prevModel

                            // Reached only when nothing has settled yet. For example, Content then
                            // Loading shows Content twice, while a first Loading passes through as
                            // Loading.
                            CashbackRewardsOffersCardModel.Loading,
                            null -> _cardModel
                        }

                    is CashbackRewardsOffersCardModel.Hidden,
                    is CashbackRewardsOffersCardModel.Empty,
                    is CashbackRewardsOffersCardModel.Content -> _cardModel
                }
            }
            .stateIn(scope, SharingStarted.Eagerly, CashbackRewardsOffersCardModel.Hidden)
    }

    /**
     * Dismissing has no effect on this card.
     */
    override fun dismiss() = Unit

    /**
     * The Boolean is ignored: true and false alike request a refresh, which emit delivers to the
     * running collector.
     */
    override suspend fun toggle(value: Boolean) {
        refreshSignal.emit(Unit)
    }

    companion object {
        private const val REFRESH_DEBOUNCE_MILLIS = 1000L
    }
}
