/*
 * Builds the side-hustle home card as a flow block. It emits Loading, reads earnings, resolves a
 * location, then serves offers from the cache first and falls back to a network search, emitting
 * Content or Empty along the way. Each path that completes is reported to the RUM monitor with its
 * location source, permission label, offers source and outcome. A stale cache can produce two card
 * emissions: the cached Content, then the network result. The finally block cancels both fetch
 * traces on every exit from the try, including thrown errors.
 */
package com.ralvorio.data.cashbackrewards.repo

import com.ralvorio.core.models.Cents
import com.ralvorio.data.cashbackrewards.model.CashbackRewardsHomeCardsUiState
import com.ralvorio.data.cashbackrewards.model.CashbackRewardsHomeCardsUiState.Loading
import com.ralvorio.data.cashbackrewards.model.CashbackRewardsHomeCardsUiState.SideHustleCard
import com.ralvorio.data.cashbackrewards.model.LocationPermissionLevel
import com.ralvorio.data.cashbackrewards.usecase.GetCashbackOffersCacheUseCase
import kotlinx.coroutines.flow.FlowCollector

internal class FetchSideHustleCardFlowBlock(private val repo: CashbackRewardsUiStateRepoImpl) {

    /**
     * The collector must accept several emissions: Loading first, then up to two card states.
     */
    suspend operator fun invoke(collector: FlowCollector<CashbackRewardsHomeCardsUiState>) {
        // Emitted outside the try, so if this emit throws, the finally block and its trace
        // cancellations do not run.
        collector.emit(Loading)
        try {
            val entitlements = repo.getEntitlements()
            // A null entitlements result shows zero earnings instead of failing the card.
            val accruedAmount = entitlements?.accruedAmountCents ?: Cents.ZERO
            val earningsSubtitle = repo.sideHustleConfigVars.getEarningsSubtitle()

            // ── Step 1: Fetch location ─────────────────────────────────────────
            repo.rumMonitor.startLocationFetchTrace()
            // The result carries the location, its source, permission data, settings state and any
            // error, and all of it is logged before the location is checked.
            val locationResult = repo.fetchLocationWithFallbackUseCase.fetchLocation()
            repo.rumMonitor.trackLocationFetchResult(
                source = locationResult.source,
                locationPermissionLevel = locationResult.permissionLabel,
                enabled = locationResult.locationSettingsEnabled,
                error = locationResult.error,
            )
            val location = locationResult.location
            // Any level other than DENIED counts as granted and is labelled Allowed for analytics.
            val locationPermissionGranted = locationResult.permissionState != LocationPermissionLevel.DENIED
            val locationPermission = if (locationPermissionGranted) "Allowed" else "Denied"
            val locationPermissionLabel = locationResult.permissionLabel

            val configVars = repo.sideHustleConfigVars

            // Without a location there is no cache lookup and no network search. The Empty copy is
            // still shown with earnings, and the return skips both later steps.
            if (location == null) {
                repo.rumMonitor.trackOffersCardLoadingSuccess(
                    radiusMeters = null,
                    locationSource = locationResult.source,
                    locationPermissionLevel = locationPermissionLabel,
                    offersSource = "NA",
                    offersCount = 0,
                    searchOutcome = "empty",
                    upsellReason = "no_location",
                )
                collector.emit(
                    SideHustleCard.Empty(
                        title = configVars.getEmptyTitle(),
                        subtitle = configVars.getEmptySubtitle(),
                        cta = configVars.getEmptyCta(),
                        earningsAmount = accruedAmount,
                        earningsSubtitle = earningsSubtitle,
                        locationPermissionAnalytics = locationPermission,
                    ),
                )
                return
            }

            // ── Step 2: Cache-first ────────────────────────────────────────────
            repo.rumMonitor.startOffersFetchTrace()
            // The lookup is made for this location, with the configured max-offers cap.
            val cacheResult = repo.getCachedOffersUseCase.getCachedOffers(
                location, configVars.getMaxOffers(),
            )
            when (cacheResult) {
                is GetCashbackOffersCacheUseCase.CachedOffersResult.Fresh -> {
                    // A fresh cache ends the block here, with no network call and a single Content
                    // emission. It is reported with a null radius and the cache as offers source.
                    repo.rumMonitor.trackOffersFetchedFromCache(cacheResult.offers.size)
                    repo.rumMonitor.trackOffersCardLoadingSuccess(
                        radiusMeters = null,
                        locationSource = locationResult.source,
                        locationPermissionLevel = locationPermissionLabel,
                        offersSource = "cache",
                        offersCount = cacheResult.offers.size,
                        searchOutcome = "content",
                        upsellReason = null,
                    )
                    // All three Content branches choose the title the same way: the gas bonus
                    // title while a promotion is active, otherwise the regular card title.
                    val title = if (configVars.isPromotionActive()) {
                        configVars.getGasBonusCardTitle()
                    } else {
                        configVars.getCardTitle()
                    }
                    collector.emit(
                        SideHustleCard.Content(
                            title, cacheResult.offers,
                            accruedAmount, earningsSubtitle,
                            location, locationPermission,
                        ),
                    )
                    return
                }

                is GetCashbackOffersCacheUseCase.CachedOffersResult.Stale -> {
                    // Stale offers are shown at once with no RUM success event. The network step
                    // below reports the final outcome and emits a second card.
                    val title = if (configVars.isPromotionActive()) {
                        configVars.getGasBonusCardTitle()
                    } else {
                        configVars.getCardTitle()
                    }
                    collector.emit(
                        SideHustleCard.Content(
                            title, cacheResult.offers,
                            accruedAmount, earningsSubtitle,
                            location, locationPermission,
                        ),
                    )
                    /* fall through to network update */
                }

                // Invalid emits nothing here, so Loading is still the latest emission until the
                // network step finishes.
                GetCashbackOffersCacheUseCase.CachedOffersResult.Invalid -> { /* no cache, fall through */
                }
            }

            // ── Step 3: Network fetch with automatic radius retries ────────────
            val networkResult = repo.fetchOffers(location)

            // A null list is reported as a timeout and an empty list as no offers. The two cases
            // differ below in their upsell reason and in whether the cache is written.
            val offers = networkResult.offers
            if (!offers.isNullOrEmpty()) {
                // The cache is written before the card is emitted, so a failing save throws and no
                // Content is sent.
                repo.saveOffersInCacheUseCase.saveOffers(offers, location)
                val title = if (configVars.isPromotionActive()) {
                    configVars.getGasBonusCardTitle()
                } else {
                    configVars.getCardTitle()
                }
                // Only the network reports pass the search radius; the cache and no-location
                // reports pass null.
                repo.rumMonitor.trackOffersCardLoadingSuccess(
                    radiusMeters = networkResult.radiusMeters,
                    locationSource = locationResult.source,
                    locationPermissionLevel = locationPermissionLabel,
                    offersSource = "network",
                    offersCount = offers.size,
                    searchOutcome = "content",
                    upsellReason = null,
                )
                collector.emit(
                    SideHustleCard.Content(
                        title, offers, accruedAmount,
                        earningsSubtitle, location,
                        locationPermission,
                    ),
                )
                return
            }
            // For example, null offers report upsellReason timeout_on_offers and emptyList()
            // reports no_offers. Both report zero offers.
            repo.rumMonitor.trackOffersCardLoadingSuccess(
                radiusMeters = networkResult.radiusMeters,
                locationSource = locationResult.source,
                locationPermissionLevel = locationPermissionLabel,
                offersSource = "network",
                offersCount = 0,
                searchOutcome = "empty",
                upsellReason = if (offers == null) "timeout_on_offers" else "no_offers",
            )
            // After a stale Content emission, this Empty follows it, so collectors see Content and
            // then Empty.
            collector.emit(
                SideHustleCard.Empty(
                    title = configVars.getEmptyTitle(),
                    subtitle = configVars.getEmptySubtitle(),
                    cta = configVars.getEmptyCta(),
                    earningsAmount = accruedAmount,
                    earningsSubtitle = earningsSubtitle,
                    locationPermissionAnalytics = locationPermission,
                ),
            )
            // Only an empty result is cached as an empty list for this location; a timeout
            // leaves the cache as it was. This runs only after the Empty card has been emitted.
            if (offers != null) {
                repo.saveOffersInCacheUseCase.saveOffers(emptyList(), location)
            }
        } finally {
            // Both traces are cancelled on every exit from the try, including early returns and
            // errors. This holds even when getEntitlements failed before either trace was started,
            // or when the no-location return came before the offers trace started.
            repo.rumMonitor.cancelLocationFetchTrace()
            repo.rumMonitor.cancelOffersFetchTrace()
        }
    }
}
