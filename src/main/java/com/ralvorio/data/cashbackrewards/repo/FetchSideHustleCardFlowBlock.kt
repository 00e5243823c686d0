package com.ralvorio.data.cashbackrewards.repo

import com.ralvorio.core.models.Cents
import com.ralvorio.data.cashbackrewards.model.CashbackRewardsHomeCardsUiState
import com.ralvorio.data.cashbackrewards.model.CashbackRewardsHomeCardsUiState.Loading
import com.ralvorio.data.cashbackrewards.model.CashbackRewardsHomeCardsUiState.SideHustleCard
import com.ralvorio.data.cashbackrewards.model.LocationPermissionLevel
import com.ralvorio.data.cashbackrewards.usecase.GetCashbackOffersCacheUseCase
import kotlinx.coroutines.flow.FlowCollector

internal class FetchSideHustleCardFlowBlock(private val repo: CashbackRewardsUiStateRepoImpl) {

    suspend operator fun invoke(collector: FlowCollector<CashbackRewardsHomeCardsUiState>) {
        // Loading goes out before any suspending lookup, so the collector sees a state before
        // location or entitlements resolve.
        collector.emit(Loading)
        try {
            val entitlements = repo.getEntitlements()
            // Missing entitlements show zero earned rather than failing the card.
            val accruedAmount = entitlements?.accruedAmountCents ?: Cents.ZERO
            val earningsSubtitle = repo.sideHustleConfigVars.earningsSubtitle

            // ── Step 1: Fetch location ─────────────────────────────────────────
            repo.rumMonitor.startLocationFetchTrace()
            val locationResult = repo.fetchLocationWithFallbackUseCase.fetchLocation()
            repo.rumMonitor.trackLocationFetchResult(
                locationSource = locationResult.source,
                locationPermissionLevelLabel = locationResult.permissionLabel,
                locationServicesEnabled = locationResult.locationSettingsEnabled,
                error = locationResult.error,
            )
            val location = locationResult.location
            // Every level except DENIED counts as granted, so a partial permission level is
            // reported as "Allowed".
            val locationPermissionGranted = locationResult.permissionState != LocationPermissionLevel.DENIED
            val locationPermission = if (locationPermissionGranted) "Allowed" else "Denied"
            val locationPermissionLabel = locationResult.permissionLabel

            val configVars = repo.sideHustleConfigVars

            // Without a location, no cache or network lookup is tried and the offers trace never
            // starts.
            if (location == null) {
                repo.rumMonitor.trackOffersCardLoadingSuccess(
                    finalRadiusMeters = null,
                    locationSource = locationResult.source,
                    locationPermissionLevelLabel = locationPermissionLabel,
                    cacheAge = "NA",
                    numOffersShown = 0,
                    cardState = "empty",
                    emptyReason = "no_location",
                )
                collector.emit(
                    SideHustleCard.Empty(
                        title = configVars.emptyTitle,
                        subtitle = configVars.emptySubtitle,
                        ctaText = configVars.emptyCta,
                        accruedAmount = accruedAmount,
                        earningsSubtitle = earningsSubtitle,
                        locationPermission = locationPermission,
                    ),
                )
                return
            }

            // ── Step 2: Cache-first ────────────────────────────────────────────
            repo.rumMonitor.startOffersFetchTrace()
            val cacheResult = repo.getCachedOffersUseCase.getCachedOffers(
                location, configVars.maxOffers,
            )
            when (cacheResult) {
                is GetCashbackOffersCacheUseCase.CachedOffersResult.Fresh -> {
                    repo.rumMonitor.trackOffersFetchedFromCache(cacheResult.offers.size)
                    repo.rumMonitor.trackOffersCardLoadingSuccess(
                        finalRadiusMeters = null,
                        locationSource = locationResult.source,
                        locationPermissionLevelLabel = locationPermissionLabel,
                        cacheAge = "cache",
                        numOffersShown = cacheResult.offers.size,
                        cardState = "content",
                        emptyReason = null,
                    )
                    val title = if (configVars.isPromotionActive) {
                        configVars.gasBonusCardTitle
                    } else {
                        configVars.cardTitle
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
                    val title = if (configVars.isPromotionActive) {
                        configVars.gasBonusCardTitle
                    } else {
                        configVars.cardTitle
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

                GetCashbackOffersCacheUseCase.CachedOffersResult.Invalid -> { /* no cache, fall through */
                }
            }

            // ── Step 3: Network fetch with automatic radius retries ────────────
            val networkResult = repo.fetchOffers(location)

            val offers = networkResult.offers
            // A null result and an empty list both lead to the Empty card. Only emptyReason tells
            // them apart: "timeout_on_offers" for null, "no_offers" for empty.
            if (!offers.isNullOrEmpty()) {
                // Non-empty offers are cached before the card is emitted, so a failing save
                // prevents the Content state.
                repo.saveOffersInCacheUseCase.saveOffersInCache(offers, location)
                val title = if (configVars.isPromotionActive) {
                    configVars.gasBonusCardTitle
                } else {
                    configVars.cardTitle
                }
                repo.rumMonitor.trackOffersCardLoadingSuccess(
                    finalRadiusMeters = networkResult.radiusMeters,
                    locationSource = locationResult.source,
                    locationPermissionLevelLabel = locationPermissionLabel,
                    cacheAge = "network",
                    numOffersShown = offers.size,
                    cardState = "content",
                    emptyReason = null,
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
            repo.rumMonitor.trackOffersCardLoadingSuccess(
                finalRadiusMeters = networkResult.radiusMeters,
                locationSource = locationResult.source,
                locationPermissionLevelLabel = locationPermissionLabel,
                cacheAge = "network",
                numOffersShown = 0,
                cardState = "empty",
                emptyReason = if (offers == null) "timeout_on_offers" else "no_offers",
            )
            collector.emit(
                SideHustleCard.Empty(
                    title = configVars.emptyTitle,
                    subtitle = configVars.emptySubtitle,
                    ctaText = configVars.emptyCta,
                    accruedAmount = accruedAmount,
                    earningsSubtitle = earningsSubtitle,
                    locationPermission = locationPermission,
                ),
            )
            // Reached for both null and empty results, so a timeout is also cached as an empty
            // list for this location. This runs only after the Empty card has been emitted.
            repo.saveOffersInCacheUseCase.saveOffersInCache(emptyList(), location)
        } finally {
            repo.rumMonitor.cancelLocationFetchTrace()
            repo.rumMonitor.cancelOffersFetchTrace()
        }
    }
}
