/*
 * Builds the UI states for the cashback rewards cards on the home screen from the home
 * repository's user state, config vars and marketplace entitlement data. The flow-based cards
 * (side hustle, promo, entitlements) start from homeRepository.debitCardStatus and turn each user
 * state into a card state, through flatMapLatest or CardUiStateMappedFlow. The suspend methods
 * read the home state model once per call. Gating repeats across methods: a failed read, a missing
 * status, NotEligible or a disabled config ends in Hidden or NotEligible. Wherever texts or icons
 * are chosen, the active gas bonus campaign is checked first, then the gas focus experiment, then
 * the default.
 */
package com.ralvorio.data.cashbackrewards.repo

import com.ralvorio.configvars.cashbackrewards.CashbackRewardsConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.dataOrNull
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.data.cashbackrewards.config.CashbackRewardsSideHustleConfigVars
import com.ralvorio.data.cashbackrewards.model.CashbackRewardsEntitlements
import com.ralvorio.data.cashbackrewards.model.CashbackRewardsHomeCardsUiState
import com.ralvorio.data.cashbackrewards.model.DiscoveryCardUiState
import com.ralvorio.data.cashbackrewards.model.DomainCashbackOffer
import com.ralvorio.data.cashbackrewards.model.SideHustleCardUiState
import com.ralvorio.data.cashbackrewards.monitor.CashbackRewardsRumEntitlementsMonitor
import com.ralvorio.data.cashbackrewards.tracker.EnrolledTileExpiryTracker
import com.ralvorio.data.cashbackrewards.usecase.FetchLocationWithFallbackUseCase
import com.ralvorio.data.cashbackrewards.usecase.FetchOffersWithRadiusStepsUseCase
import com.ralvorio.data.cashbackrewards.usecase.GetCashbackOffersCacheUseCase
import com.ralvorio.data.cashbackrewards.usecase.SaveCashbackOffersCacheUseCase
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.model.CashbackRewardsStatus.EnrollmentStatus
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.marketplace.config.MarketplaceEntitlementsConfigVars
import com.ralvorio.data.marketplace.entitlement.MultipleEntitlementsDataSource
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

/**
 * Several collaborators are public vals, so helpers that receive this instance
 * (this@CashbackRewardsUiStateRepoImpl below) can reach them.
 */
class CashbackRewardsUiStateRepoImpl(
    private val homeRepository: HomeRepository,
    val configVars: CashbackRewardsConfigVars,
    val sideHustleConfigVars: CashbackRewardsSideHustleConfigVars,
    private val marketplaceEntitlementsConfigVars: MarketplaceEntitlementsConfigVars,
    private val multipleEntitlementsDataSource: MultipleEntitlementsDataSource,
    val rumMonitor: CashbackRewardsRumEntitlementsMonitor,
    private val cashbackOffersRepository: CashbackOffersRepository,
    val fetchLocationWithFallbackUseCase: FetchLocationWithFallbackUseCase,
    val fetchOffersWithRadiusStepsUseCase: FetchOffersWithRadiusStepsUseCase,
    val getCachedOffersUseCase: GetCashbackOffersCacheUseCase,
    val saveOffersInCacheUseCase: SaveCashbackOffersCacheUseCase,
    val enrolledTileExpiryTracker: EnrolledTileExpiryTracker,
) : CashbackRewardsUiStateRepo {

    /**
     * onStart puts a synthetic UserState.Loading first, so the card shows Loading before
     * debitCardStatus emits. flatMapLatest cancels an in-flight location or offer fetch when a
     * newer user state arrives.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun getSideHustleCardUiState(): Flow<SideHustleCardUiState> = homeRepository.debitCardStatus
        .onStart { emit(UserState.Loading) }
        .flatMapLatest { state ->
            flow {
                when {
                    state is UserState.Loading -> emit(SideHustleCardUiState.Loading)
                    // Any non-Data state that is not Loading (an error), or the side hustle card
                    // being off in config, hides the card without fetching a location.
                    state !is UserState.Data || !sideHustleConfigVars.isSideHustleCardEnabled() ->
                        emit(SideHustleCardUiState.Hidden)

                    else -> {
                        // With no location, the result is OffersFetchResult(null, null), which
                        // still yields Loaded with an empty list and a null radius because of
                        // orEmpty below.
                        val offersResult = fetchLocationWithFallbackUseCase.fetchLocation().location?.let { fetchOffers(it) }
                            ?: OffersFetchResult(null, null)
                        emit(SideHustleCardUiState.Loaded(offersResult.offers.orEmpty(), offersResult.radiusMeters))
                    }
                }
            }
        }
        .catch {
            // Any exception from upstream or the fetch replaces the card with Hidden, and the flow
            // then completes.
            emit(SideHustleCardUiState.Hidden)
        }

    /**
     * Reads the home state model once. A failed read becomes Error, while a missing status,
     * NotEligible or a disabled config becomes Hidden.
     */
    override suspend fun getDiscoveryCardUiState(): DiscoveryCardUiState {
        return when (val result = homeRepository.getHomeStateModel()) {
            is Result.Failure -> DiscoveryCardUiState.Error(result.error)
            is Result.Success -> result.data.products?.cashbackRewardsStatus?.let { status ->
                if (status.enrollmentStatus != EnrollmentStatus.NotEligible) {
                    if (configVars.isEnabled) {
                        // Each of the three branches picks one of two audience strings. The second
                        // string of each pair is used when the user is not eligibleForPromo; for
                        // example, an active campaign with eligibleForPromo false gives the
                        // ListOnly variant of the gas bonus pair.
                        val discoveryIcon = if (isCashbackCampaignActive()) {
                            if (status.eligibleForPromo) {
                                "cashbackRewards25cGasBonus"
                            } else {
                                "cashbackRewards25cGasBonusListOnly"
                            }
                        } else if (configVars.gasFocusExperimentEnabled) {
                            if (status.eligibleForPromo) {
                                "cashbackRewardsGasFocusExperiment"
                            } else {
                                "cashbackRewardsGasFocusExperimentListOnly"
                            }
                        } else {
                            if (status.eligibleForPromo) {
                                "cashbackRewards"
                            } else {
                                "cashbackRewardsListOnly"
                            }
                        }

                        DiscoveryCardUiState.Loaded(
                            isEnrolled = status.enrollmentStatus == EnrollmentStatus.Enrolled,
                            audience = discoveryIcon,
                        )
                    } else DiscoveryCardUiState.Hidden
                } else DiscoveryCardUiState.Hidden
            } ?: DiscoveryCardUiState.Hidden
        }
    }

    /**
     * The listing id also keys the entitlement lookup in getEntitlements, so the title and the
     * earnings refer to the same listing.
     */
    override fun getTitle(): String = configVars.cashbackRewardsListingId

    /**
     * Returns a literal JSON array string, chosen with the same campaign, then experiment,
     * precedence as the discovery icon.
     */
    override fun getSubtitle(): String = if (isCashbackCampaignActive()) {
        "[\"gasBonus\"]"
    } else if (configVars.gasFocusExperimentEnabled) {
        "[\"gasFocus\"]"
    } else {
        "[]"
    }

    /**
     * Forwards forceRefresh unchanged; getEntitlements calls the same source with forceRefresh
     * false.
     */
    override suspend fun refresh(forceRefresh: Boolean) {
        multipleEntitlementsDataSource.refresh(forceRefresh = forceRefresh)
    }

    /**
     * The when is exhaustive over the three enrollment states, so adding one to EnrollmentStatus
     * forces this mapping to change.
     */
    override suspend fun isEnabled(): Boolean = when (getEnrollmentStatus()) {
        EnrollmentStatus.Enrolled, EnrollmentStatus.Eligible -> true
        EnrollmentStatus.NotEligible -> false
    }

    override fun getPromoCardUiState(): Flow<CashbackRewardsHomeCardsUiState> = cardUiState(CardType.PromoCard)

    /**
     * The card starts with Loading, drops consecutive equal states, and records the last state it
     * emitted for use by catch.
     */
    override fun getEntitlementsCardUiState(): Flow<CashbackRewardsHomeCardsUiState> {
        // This variable is created once per call of this method, so every collection of the
        // returned flow shares it.
        var lastEmitted: CashbackRewardsHomeCardsUiState? = null
        return cardUiState(CardType.EntitlementsCard)
            .distinctUntilChanged()
            .onStart { emit(CashbackRewardsHomeCardsUiState.Loading) }
            .transform { uiState ->
                lastEmitted = uiState
                emit(uiState)
            }
            .catch { cause ->
                // Keep a row that is already shown; otherwise hide the card on failure.
                if (lastEmitted !is CashbackRewardsHomeCardsUiState.EntitlementsRow) {
                    // Reached only when nothing or a non-row state was shown. If an
                    // EntitlementsRow was emitted before the failure, nothing more is emitted and
                    // the row stays.
                    emit(CashbackRewardsHomeCardsUiState.Hidden(cause))
                }
            }
    }

    /**
     * A read failure counts as NotEligible, so isEnabled returns false when the home state cannot
     * be loaded.
     */
    override suspend fun getEnrollmentStatus(): EnrollmentStatus {
        return when (val result = homeRepository.getHomeStateModel()) {
            is Result.Failure -> EnrollmentStatus.NotEligible
            is Result.Success -> {
                val enrollmentStatus = result.data.products?.cashbackRewardsStatus?.enrollmentStatus
                // A disabled config overrides a server status of Enrolled or Eligible.
                if (enrollmentStatus == null || enrollmentStatus == EnrollmentStatus.NotEligible || !configVars.isEnabled) {
                    EnrollmentStatus.NotEligible
                } else {
                    enrollmentStatus
                }
            }
        }
    }

    /**
     * Both the promo and the entitlements card are derived from the same debitCardStatus source
     * and differ only by cardType.
     */
    private fun cardUiState(cardType: CardType): Flow<CashbackRewardsHomeCardsUiState> =
        CardUiStateMappedFlow(homeRepository.debitCardStatus, this, cardType)

    /** The side-hustle offers card of home, traced from the first collection to completion. */
    override fun getUiStateFlow(): Flow<CashbackRewardsHomeCardsUiState> =
        homeRepository.debitCardStatus
            .flatMapLatest { userState -> flow { emitSideHustleCard(this@CashbackRewardsUiStateRepoImpl, userState) } }
            .onStart { onSideHustleCardStart(this@CashbackRewardsUiStateRepoImpl) }
            .onCompletion { onSideHustleCardError(this@CashbackRewardsUiStateRepoImpl, it) }

    /**
     * The block runs anew on every collection of this cold flow.
     */
    fun fetchSideHustleCardFlow(): Flow<CashbackRewardsHomeCardsUiState> =
        flow { FetchSideHustleCardFlowBlock(this@CashbackRewardsUiStateRepoImpl)(this) }

    /**
     * Distinguishes three outcomes through the shape of OffersFetchResult: a network result, a
     * failure giving an empty list, and a timeout giving null offers. Each outcome is reported to
     * rumMonitor.
     */
    suspend fun fetchOffers(location: LatLng): OffersFetchResult {
        // withTimeoutOrNull returns null once the configured milliseconds pass, which is the null
        // branch below.
        val result = withTimeoutOrNull(sideHustleConfigVars.getOfferFetchTimeoutMillis()) {
            FetchOffersLambda(this@CashbackRewardsUiStateRepoImpl, location)()
        }
        return when (result) {
            is Result.Success -> {
                // For example, 12 offers found at 5000 metres are reported as (12, 5000) and
                // returned unchanged.
                rumMonitor.trackOffersFetchedFromNetwork(result.data.offers.size, result.data.radiusMetres)
                OffersFetchResult(result.data.offers, result.data.radiusMetres)
            }

            is Result.Failure -> {
                rumMonitor.trackOffersFetchFailure(result.error, null)
                OffersFetchResult(emptyList(), null)
            }

            // Timed out
            null -> {
                // A timeout is reported with no error and no radius.
                rumMonitor.trackOffersFetchFailure(null, null)
                OffersFetchResult(null, null)
            }
        }
    }

    /**
     * Maps a single user state to a card state. Loading and Error return early, so only Data
     * reaches the cardType branches.
     */
    suspend fun getHomeScreenCardsUiState(
        state: UserState,
        cardType: CardType,
    ): CashbackRewardsHomeCardsUiState {
        val userStateModel = when (state) {
            is UserState.Data -> state.data
            is UserState.Loading -> return CashbackRewardsHomeCardsUiState.Loading
            is UserState.Error -> return CashbackRewardsHomeCardsUiState.Hidden(state.reason.cause)
        }

        // A null here is handled in each branch: the promo card hides, and the entitlements card
        // relies on accrued earnings alone.
        val cashbackRewardsStatus = userStateModel.products?.cashbackRewardsStatus

        return when (cardType) {
            CardType.PromoCard -> when {
                // eligibleForPromo must be exactly true, so a null status or a null flag hides the
                // promo card.
                cashbackRewardsStatus?.eligibleForPromo != true ||
                    cashbackRewardsStatus.enrollmentStatus == EnrollmentStatus.NotEligible ||
                    !configVars.isEnabled -> CashbackRewardsHomeCardsUiState.Hidden()

                else -> {
                    // enrolled is computed once and passed to whichever of the three texts is
                    // chosen.
                    val enrolled = cashbackRewardsStatus.enrollmentStatus == EnrollmentStatus.Enrolled
                    if (isCashbackCampaignActive()) {
                        CashbackRewardsHomeCardsUiState.PromoCard(
                            title = configVars.gasBonusPromoTile,
                            subtitle = configVars.gasBonusPromoSubtitle,
                            ctaText = configVars.gasBonusPromoCta,
                            enrolled = enrolled,
                        )
                    } else if (configVars.gasFocusExperimentEnabled) {
                        CashbackRewardsHomeCardsUiState.PromoCard(
                            title = configVars.gasFocusExperimentPromoTile,
                            subtitle = configVars.gasFocusExperimentPromoSubtitle,
                            ctaText = configVars.gasFocusExperimentPromoCta,
                            enrolled = enrolled,
                        )
                    } else {
                        CashbackRewardsHomeCardsUiState.PromoCard(
                            title = configVars.promoCardTitle,
                            subtitle = configVars.promoCardSubtitle,
                            ctaText = configVars.promoCardCta,
                            enrolled = enrolled,
                        )
                    }
                }
            }

            CardType.EntitlementsCard -> {
                // Entitlements are loaded before the checks, so the refresh runs even when the
                // card ends up hidden.
                val entitlements = getEntitlements()
                when {
                    // With the side hustle card on, this card always hides, whatever the earnings
                    // are.
                    sideHustleConfigVars.isSideHustleCardEnabled() -> {
                        CashbackRewardsHomeCardsUiState.Hidden()
                    }

                    (entitlements?.accruedAmountCents ?: Cents.ZERO).value > 0 ||
                        cashbackRewardsStatus?.enrollmentStatus == EnrollmentStatus.Enrolled -> {
                        // For example, 150 accrued cents for a user who is not enrolled still
                        // shows a row of 150 when the config is on. An enrolled user with no
                        // entitlements shows a row of Cents.ZERO.
                        if (configVars.isEnabled) {
                            CashbackRewardsHomeCardsUiState.EntitlementsRow(
                                earningsAmount = entitlements?.accruedAmountCents ?: Cents.ZERO,
                                subtitle = configVars.sideHustlesCardSubtitle,
                            )
                        } else {
                            CashbackRewardsHomeCardsUiState.Hidden()
                        }
                    }

                    else -> {
                        CashbackRewardsHomeCardsUiState.Hidden()
                    }
                }
            }
        }
    }

    /**
     * Returns null without touching the data source when product API earnings are off.
     */
    suspend fun getEntitlements(): CashbackRewardsEntitlements? = if (
        !marketplaceEntitlementsConfigVars.productApiEarningsEnabled
    ) {
        null
    } else {
        // A non-forced refresh runs before the state is read, and first() then takes the state the
        // source holds.
        multipleEntitlementsDataSource.refresh(forceRefresh = false)
        // Success and Failure both go through dataOrNull and a lookup by listing id; a missing
        // entry yields null. A found entry has its six amount, currency and expiry fields copied
        // into CashbackRewardsEntitlements.
        when (val state = multipleEntitlementsDataSource.state.first()) {
            is Result.Failure, is Result.Success -> state.dataOrNull()
                ?.get(configVars.cashbackRewardsListingId)
                ?.let {
                    CashbackRewardsEntitlements(
                        pendingAmountCents = it.pendingAmountCents,
                        currency = it.currency,
                        accruedAmountCents = it.accruedAmountCents,
                        redeemedAmountCents = it.redeemedAmountCents,
                        expiredAmountCents = it.expiredAmountCents,
                        expirationDate = it.expirationDate,
                    )
                }

            else -> error("invalid state")
        }
    }

    /**
     * Both bounds are strict. With a start of 1000 and an end of 2000, a time of 1500 is active,
     * while exactly 1000 or 2000 is not. The clock is read twice, so the two checks can see
     * slightly different times.
     */
    private fun isCashbackCampaignActive() = configVars.gasBonusEnabled &&
        System.currentTimeMillis() > configVars.gasBonusStartTime &&
        System.currentTimeMillis() < configVars.gasBonusEndTime

    /**
     * A null offers value means no result was obtained (no location or a timeout), while an empty
     * list means the fetch failed. radiusMeters is set only on success.
     */
    data class OffersFetchResult(
        val offers: List<DomainCashbackOffer>?,
        val radiusMeters: Int?,
    )

    /**
     * Selects the branch of getHomeScreenCardsUiState that cardUiState feeds.
     */
    enum class CardType {
        PromoCard,
        EntitlementsCard,
    }

    companion object
}
