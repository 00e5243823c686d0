/*
 * Resolves the user's location by trying sources in a fixed order and tags the result with its
 * source, the permission level and the permission flag read up front. A cached location inside the
 * configured validity window wins. Otherwise, when permission allows, a timed live fetch and then
 * the provider's last known location are tried, and whichever succeeds is saved to the repository
 * so later calls can hit the cache. Failing those, the cache is read with no validity window, and
 * an empty result is returned if that is also empty.
 */
package com.ralvorio.data.cashbackrewards.usecase

import com.ralvorio.data.cashbackrewards.config.CashbackRewardsSideHustleConfigVars
import com.ralvorio.data.cashbackrewards.model.LocationFetchResult
import com.ralvorio.data.cashbackrewards.model.LocationPermissionLevel
import com.ralvorio.data.cashbackrewards.model.LocationSource
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsUserLocationRepository
import com.ralvorio.data.cashbackrewards.repo.LocationPermissionRepository
import com.ralvorio.sensors.LocationFetchState
import com.ralvorio.sensors.LocationProvider
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.CancellationException
import javax.inject.Provider

/**
 * Multi-step location fetch with graceful fallback chain:
 * 1. Fresh cache check
 * 2. Real-time fetch (may fail/timeout) → save(fresh)
 * 3. Last known location → save(lastKnown)
 * 4. Stale cache (outdated but better than nothing)
 * 5. Unavailable (no location)
 */
class FetchLocationWithFallbackUseCaseImpl(
    private val locationProviderGetter: Provider<LocationProvider>,
    private val userLocationRepository: CashbackRewardsUserLocationRepository,
    private val permissionRepository: LocationPermissionRepository,
    private val sideHustleConfigVars: CashbackRewardsSideHustleConfigVars
) : FetchLocationWithFallbackUseCase {

    /**
     * Resolved lazily, so the provider is obtained only when a live or last-known lookup is
     * reached. Calls answered from the fresh cache, or made without permission, never touch it.
     */
    private val locationProvider: LocationProvider by lazy { locationProviderGetter.get() }

    override suspend fun fetchLocation(): LocationFetchResult {
        // Both permission reads sit outside the try, so an exception from either reaches the
        // caller instead of the stale-cache fallback.
        val permissionLevel = permissionRepository.getPermissionLevel()
        val locationPermitted = permissionRepository.isLocationPermitted()

        try {
            // Step 1: Cache check
            val freshLocation = sideHustleConfigVars.getLocationCacheValidityMillis()
                .let { userLocationRepository.getLocation(it) }
            if (freshLocation != null) {
                return LocationFetchResult(
                    freshLocation,
                    permissionLevel,
                    locationPermitted,
                    LocationSource.FRESH_CACHE
                )
            }

            // Step 2: Real-time fetch (skipped if denied). May fail or time out; any exception
            // falls back to the stale cache. CancellationException is rethrown.
            if (permissionLevel != LocationPermissionLevel.DENIED && locationPermitted) {
                val timeoutMillis = sideHustleConfigVars.getLocationFetchTimeoutMillis()
                // A timeout yields null, and any non-success fetch state is mapped to null. Either
                // case moves on to the last known location rather than throwing.
                val realTimeLocation = withTimeoutOrNull(timeoutMillis) {
                    locationProvider.fetchCurrentLocation().let {
                        when (it) {
                            is LocationFetchState.LocationFetchSuccess -> it.location
                            else -> null
                        }
                    }
                }?.let {
                    LatLng(
                        it.latitude,
                        it.longitude
                    )
                }
                if (realTimeLocation != null) {
                    // Saving here refreshes the cache, so the next call within the validity window
                    // returns at step one.
                    userLocationRepository.saveLocation(realTimeLocation)
                    return LocationFetchResult(
                        realTimeLocation,
                        permissionLevel,
                        locationPermitted,
                        LocationSource.REAL_TIME_FETCH
                    )
                }

                // Step 3: Last known location
                val lastKnown = locationProvider.getLastKnownLocation()?.let {
                    LatLng(
                        it.latitude,
                        it.longitude
                    )
                }
                if (lastKnown != null) {
                    userLocationRepository.saveLocation(lastKnown)
                    return LocationFetchResult(
                        lastKnown,
                        permissionLevel,
                        locationPermitted,
                        LocationSource.LAST_KNOWN
                    )
                }
            }

            // Step 4: Stale cache — last resort
            val staleCache = userLocationRepository.getLocation(null)
            // Passing null instead of the validity window reads the cache regardless of age. This
            // step is also reached directly when permission is denied or not granted.
            if (staleCache != null) {
                return LocationFetchResult(
                    staleCache,
                    permissionLevel,
                    locationPermitted,
                    LocationSource.STALE_CACHE
                )
            }
            return LocationFetchResult(
                null,
                permissionLevel,
                locationPermitted,
                LocationSource.UNAVAILABLE
            )
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not swallowed by the generic catch below and
            // turned into a fallback result.
            throw e
        } catch (e: Exception) {
            // fetch path threw; fall back to stale cache
            val staleCache = userLocationRepository.getLocation(null)
            // Any failure inside the chain ends up here, including one from saving or from the
            // last known lookup. A throw from this cache read itself reaches the caller.
            return LocationFetchResult(
                staleCache,
                permissionLevel,
                locationPermitted,
                if (staleCache != null) LocationSource.STALE_CACHE else LocationSource.UNAVAILABLE
            )
        }
    }

}
