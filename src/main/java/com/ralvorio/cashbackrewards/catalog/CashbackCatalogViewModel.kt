package com.ralvorio.cashbackrewards.catalog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.cashbackrewards.monitor.CashbackRewardsRumMonitor
import com.ralvorio.cashbackrewards.ui.catalog.state.CashbackCatalogViewState
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.extensions.dataOrNull
import com.ralvorio.data.cashbackrewards.datasource.CashbackRewardsDebitCardDetailsDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CashbackCatalogViewModel internal constructor(
    private val enrolledTileExpiryTracker: EnrolledTileExpiryTracker,
    internal val mutableViewState: MutableStateFlow<CashbackCatalogViewState>,
    private val rumMonitor: CashbackRewardsRumMonitor,
    private val debitCardDataSource: CashbackRewardsDebitCardDetailsDataSource,
) : ViewModel() {
    
    /**
     * Loads initial data from the API and fetches user's location.
     */
    fun loadInitial() {
        // Runs in its own coroutine, so the card refresh neither waits for nor delays the location
        // and offer loading below.
        viewModelScope.launch {
            debitCardDataSource.refresh(forceRefresh = true)
        }

        viewModelScope.launch {
            enrolledTileExpiryTracker.reset()

            rumMonitor.startMapLoading()

            trackLocationAccess()

            val userLocation = attemptLocationFetch() ?: run {
                // Location unavailable - log failure and stop loading
                rumMonitor.mapLoadFailed(reason = "location_unavailable", error = null)
                // No location means no search was made, so the empty state stays hidden rather
                // than implying zero offers nearby.
                mutableViewState.update {
                    it.copy(
                        isLoading = false,
                        showEmptyState = false
                    )
                }
                return@launch
            }

            val zoomLevels = listOf(
                Pair(2500, 13f),
                Pair(5000, 12f),
                Pair(10000, 11f),
                Pair(20000, 10f),
            )

            // This placeholder failure is only reported if zoomLevels is empty; otherwise the loop
            // always overwrites it.
            var offersFetchResult: Result<Int, RalvorioException> =
                Result.Failure(error = RalvorioException(cause = IllegalStateException("No radius zoom steps")))

            mutableViewState.update {
                it.copy(isLoading = true)
            }

            for ((radius, zoom) in zoomLevels) {
                // Widen the search radius and zoom out step by step until at least five offers are found
                mutableViewState.update {
                    // The radius doubles as the animation duration, e.g. 5000 m animates for 5000
                    // ms. cameraMoveId grows by one per step, so every step emits a new state even
                    // when location and zoom repeat.
                    it.copy(
                        cameraState = it.cameraState.copy(
                            userLocation = userLocation,
                            zoom = zoom,
                            animationDurationMs = radius,
                            cameraMoveId = it.cameraState.cameraMoveId + 1
                        )
                    )
                }

                offersFetchResult = fetchOffers(userLocation, radius)

                // A failed fetch counts as 0 offers, so it widens the search too. If no step
                // reaches five, the 20000 m result is the one reported.
                if ((offersFetchResult.dataOrNull() ?: 0) >= 5) break
            }

            mutableViewState.update {
                it.copy(
                    isLoading = false
                )
            }
            
            // Log operation success or failure based on result
            when (offersFetchResult) {
                is Result.Success -> {
                    val offers = offersFetchResult.dataOrNull() ?: 0
                    rumMonitor.mapLoaded(offerCount = offers)
                }
                is Result.Failure -> {
                    rumMonitor.mapLoadFailed(reason = "offers_failed_to_load", error = offersFetchResult.error.cause)
                }
            }
            
            // Track map view
            trackMapView()
        }
    }

    /**
     * Fetches offers at the current user location and moves the camera there.
     */
    fun fetchOffersAtUserLocation(shouldAnalytics: Boolean) {
        viewModelScope.launch {
            // Without a location this returns without touching loading state or reporting
            // anything.
            val userLocation = attemptLocationFetch() ?: return@launch

            // Same radius, zoom and animation as the first step of loadInitial.
            mutableViewState.update {
                it.copy(
                    cameraState = it.cameraState.copy(
                        userLocation = userLocation,
                        zoom = 13f,
                        animationDurationMs = 2500,
                        cameraMoveId = it.cameraState.cameraMoveId + 1,
                    ),
                    isLoading = true
                )
            }

            // The result is not inspected here; isLoading is cleared on both success and failure.
            fetchOffers(userLocation, 2500)

            mutableViewState.update {
                it.copy(isLoading = false)
            }

            if (shouldAnalytics) {
                trackMapView()
            }
        }
    }

}
