/*
 * Drives a map screen of cashback offers: it finds the user's location, asks for permission or
 * settings through modal states, fetches offers around a point and turns them into map markers
 * with cached logo images. All screen state lives in one mutable state flow. That flow is combined
 * with the claim states from the claims repository to form the public viewState, while one-off
 * navigation requests go out as single events on LiveData. loadInitial is the entry point: it
 * widens the search radius step by step until enough offers appear, reports load success or
 * failure to the RUM monitor, then tracks the map view. Analytics calls carry the funnel type
 * derived from the launch source and whether the user has a debit card.
 */
package com.ralvorio.cashbackrewards.catalog

import android.app.Application
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import coil.request.ImageRequest
import com.ralvorio.cashbackrewards.analytics.CashbackRewardsFunnelType
import com.ralvorio.cashbackrewards.catalog.analytics.CashbackCatalogTracker
import com.ralvorio.cashbackrewards.monitor.CashbackRewardsRumMonitor
import com.ralvorio.cashbackrewards.ui.catalog.state.CashbackCatalogViewState
import com.ralvorio.cashbackrewards.ui.catalog.state.LocationModalType
import com.ralvorio.cashbackrewards.ui.catalog.state.LocationModalViewState
import com.ralvorio.cashbackrewards.ui.catalog.state.MapCameraState
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.extensions.dataOrNull
import com.ralvorio.core.extensions.filterNotNullValues
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.BooleanSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.NullableBooleanSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.booleanPref
import com.ralvorio.core.utils.location.LocationHelper
import com.ralvorio.data.cashbackrewards.datasource.CashbackRewardsDebitCardDetailsDataSource
import com.ralvorio.data.cashbackrewards.repo.CashbackClaimsRepository
import com.ralvorio.data.cashbackrewards.repo.CashbackOffersRepository
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsUserLocationRepository
import com.ralvorio.data.cashbackrewards.tracker.EnrolledTileExpiryTracker
import com.ralvorio.data.cashbackrewards.usecase.SaveCashbackOffersCacheUseCase
import com.ralvorio.routing.IntentKey
import com.ralvorio.sensors.LocationFetchState
import com.ralvorio.sensors.LocationProvider
import com.google.android.gms.maps.model.LatLng
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOffer

/**
 * Built only through the assisted Factory, because the launch source is supplied at runtime while
 * every other dependency is injected; the application context is cast to Application for
 * AndroidViewModel.
 */
internal class CashbackCatalogViewModel @AssistedInject constructor(
    @Assisted source: IntentKey.CashbackOffer.CashbackOfferSource,
    @ApplicationContext context: Context,
    private val claimsRepository: CashbackClaimsRepository,
    private val coilImageLoader: ImageLoader,
    private val debitCardDataSource: CashbackRewardsDebitCardDetailsDataSource,
    private val offersRepository: CashbackOffersRepository,
    private val locationProvider: LocationProvider,
    private val locationHelper: LocationHelper,
    private val rumMonitor: CashbackRewardsRumMonitor,
    internal val tracker: CashbackCatalogTracker,
    private val userLocationRepository: CashbackRewardsUserLocationRepository,
    private val saveOffersCacheUseCase: SaveCashbackOffersCacheUseCase,
    sharedPrefsRepository: SharedPrefsRepository,
    private val enrolledTileExpiryTracker: EnrolledTileExpiryTracker,
) : AndroidViewModel(context.applicationContext as Application) {

    /**
     * Dagger generates the implementation; callers pass the offer source and get a view model
     * whose funnelType is fixed from it.
     */
    @AssistedFactory
    internal interface Factory {
        fun create(source: IntentKey.CashbackOffer.CashbackOfferSource): CashbackCatalogViewModel
    }

    /**
     * Computed once at construction from the launch source and attached to every tracked analytics
     * event.
     */
    internal val funnelType: CashbackRewardsFunnelType = CashbackRewardsFunnelType.fromSource(source = source)

    /**
     * The one writable source of screen state; every change goes through update, so copies made by
     * concurrent coroutines are not lost.
     */
    internal val mutableViewState: MutableStateFlow<CashbackCatalogViewState> =
        MutableStateFlow(value = INITIAL_VIEW_STATE)
    /**
     * Last real user location found by fetchLocationLatLng; it stays null when only the fallback
     * coordinate was used, and fetchOffers compares against it to decide whether to write the
     * offers cache.
     */
    private var lastLatLng: LatLng? = null
    /**
     * Started eagerly in viewModelScope so it is collected from creation; it holds
     * INITIAL_VIEW_STATE until both the local state and the claim-state flow have emitted, then
     * re-emits whenever either one changes.
     */
    val viewState: StateFlow<CashbackCatalogViewState> =
        combine(
            mutableViewState,
            claimsRepository.getClaimStates(),
            transform = { state, claimStates ->
                // Overlay the latest claim states onto the offers shown on the map
                state.combineViewState(claimStates)
            },
        ).stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = INITIAL_VIEW_STATE,
        )
    internal val mutableEvents: MutableLiveData<SingleEvent<CashbackCatalogEvent>> = MutableLiveData()
    val events: LiveData<SingleEvent<CashbackCatalogEvent>> = mutableEvents

    /**
     * Read from shared preferences under its key; it stays null until the acknowledge modal is
     * first shown, and attemptLocationFetch treats null like false.
     */
    private val locationAckShownPref = NullableBooleanSharedPref(sharedPrefsRepository, "cashback_location_ack_shown")
    private var hasSeenLocationAckModal: Boolean? by locationAckShownPref

    /**
     * Defaults to true, so the first tracked map view reports a first-time view; trackMapView sets
     * it to false afterwards, and the stored value persists across sessions.
     */
    private val firstMapViewPref: BooleanSharedPref = sharedPrefsRepository.booleanPref("cashback_first_map_view", true)
    private var firstMapView: Boolean by firstMapViewPref

    /**
     * Checks run in order: missing fine-location permission shows the never-asked modal, disabled
     * location services show the settings modal, and each of these returns null without fetching.
     * Only when both checks pass is the my-location layer enabled and a location fetched; because
     * fetchLocationLatLng falls back to a fixed coordinate, the result on that path is never null.
     */
    suspend fun attemptLocationFetch(): LatLng? {
        if (!locationHelper.hasFineLocationPermission()) {
            mutableViewState.update {
                it.copy(
                    locationModal = LocationModalViewState(
                        type = LocationModalType.PERMISSION_NEVER_ASKED,
                        title = "Enable Location Access",
                        message = "We use your location to calculate your earnings and to show you nearby offers." +
                            " We share this info with Upside so they can find deals in your area.",
                        ctaText = "Continue",
                    )
                )
            }
            return null
        }

        if (!locationHelper.isLocationServicesEnabled()) {
            mutableViewState.update {
                it.copy(
                    locationModal = LocationModalViewState(
                        type = LocationModalType.LOCATION_SETTINGS_DISABLED,
                        title = "Enable Location Access",
                        message = "We use your location to calculate your earnings and to show you nearby offers." +
                            " We share this info with Upside so they can find deals in your area.",
                        ctaText = "Enable in Settings",
                    )
                )
            }
            return null
        }

        // The acknowledge modal appears once: the flag is set to true as the modal is built, so
        // later calls with permission clear any modal instead.
        mutableViewState.update {
            it.copy(
                myLocationEnabled = true,
                locationModal = if (hasSeenLocationAckModal == true) {
                    null
                } else {
                    hasSeenLocationAckModal = true
                    LocationModalViewState(
                        type = LocationModalType.ACKNOWLEDGE,
                        title = "Location Access Enabled!",
                        message = "We use your location to calculate your earnings and to show you nearby offers." +
                            " We share this info with Upside so they can find deals in your area.",
                        ctaText = "Gotcha, thanks",
                    )
                },
            )
        }

        // isLoading covers only the location fetch here; callers set it again around the offer
        // fetch.
        mutableViewState.update {
            it.copy(isLoading = true)
        }

        val location = fetchLocationLatLng()

        mutableViewState.update {
            it.copy(isLoading = false)
        }

        return location
    }

    /**
     * On success, returns the number of offers now on the map. A thrown exception becomes a
     * Failure wrapping RalvorioException.
     */
    suspend fun fetchOffers(latLng: LatLng, calculatedRadiusInMetres: Int): Result<Int> {
        val location = latLng
        val radius = calculatedRadiusInMetres
        val result = runCatching {
            offersRepository.getCashbackOffers(
                location,
                radius = radius,
            )
        }.fold(
            onSuccess = { result -> result },
            onFailure = { thrownError ->
                Result.Failure(RalvorioException(cause = thrownError))
            })

        // The failure is rebuilt as a Result<Int> carrying the same error, so the caller gets a
        // count type whichever branch runs.
        return if (result is Result.Failure) {
            Result.Failure(error = result.error)
        } else {
            result as Result.Success
            // The cache is written only for offers fetched at the last real user location; fetches
            // at a moved map center, or while lastLatLng is null, leave it untouched.
            if (location == lastLatLng) {
                saveOffersCacheUseCase.saveOffers(offers = result.data, location = location)
            }

            val domainOffers = result.data

            // Logo URLs are deduplicated before loading, so each distinct image is requested once,
            // one after another. For three offers where two share a logo, two loads run and both
            // sharing offers get the same cache key.
            val imageUrlMap = domainOffers
                .mapNotNull { it.locationData.locationLogoUrl }
                .toSet()
                .associateWith { imageUrl -> loadImageIntoCacheForMarker(imageUrl = imageUrl) }

            // Each marker's icon key is the memory cache key when its logo loaded as a bitmap;
            // offers without a logo URL, or whose load failed, get null.
            val cashbackOffers = domainOffers.map { offer ->
                offer.toCashbackOffer(currentLocation = location)
                    .copy(offerIconCacheKey = imageUrlMap[offer.locationData.locationLogoUrl])
            }
            // The claims repository is seeded with each offer's claim state; null states are
            // dropped, and if two offers share an offerId the later one wins in associate.
            val initialClaimStates = domainOffers.associate { it.offerId to it.offerState.claimState }
            claimsRepository.mergeClaimStates(initialClaimStates.filterNotNullValues())

            // The offer list is replaced, not appended, so a new search removes the markers from
            // the previous one.
            mutableViewState.update { state -> state.copy(cashbackOffer = cashbackOffers) }

            // This count is what loadInitial compares with five to decide whether to widen the
            // radius.
            Result.Success(data = cashbackOffers.size)
        }
    }

    /**
     * Sends the location-access screen view with the modal type's analytics label; it suspends
     * during the debit-card check, which runs twice here because the flow label also calls
     * hasDebitCard.
     */
    suspend fun trackLocationAccessScreen(type: LocationModalType) {
        tracker.trackUpsideOfferLocationAccessViewed(
            funnelType = funnelType,
            locationPermission = type.toAnalyticsLabel(),
            upsideFlow = upsideFlow(),
            hasDebitCard = hasDebitCard(),
        )
    }

    /**
     * Suspends until a state with isLoading false appears, returning at once if loading has
     * already ended, so the offer count reported is the one on screen after the fetch.
     */
    suspend fun trackMapView() {
        val state = viewState
            .distinctUntilChangedBy { it.isLoading }
            .first { !it.isLoading }
        tracker.trackUpsideOfferMapViewed(
            funnelType = funnelType,
            firstTimeSeeingMap = firstMapView,
            cashRewards = 0,
            firstViewOffersCnt = state.cashbackOffer.size,
            isOffersDetailsCTAAvailable = state.cashbackOffer.isNotEmpty(),
            isListView = false,
            isLocateMeButtonVisible = true,
            hasDebitCard = hasDebitCard(),
        )
        // Cleared only after the event is sent, so the first tracked view reports true.
        firstMapView = false
    }

    fun trackMapViewCTA(cta: String) {
        viewModelScope.launch {
            // Only this exact CTA text also records a RUM action; any other label goes to the
            // tracker alone.
            if (cta == "See out of network offers") {
                rumMonitor.trackAction(actionName = "user.tap.cashback.catalog.seeOutOfNetworkOffers")
            }

            tracker.trackUpsideOfferMapViewCtaClicked(
                funnelType = funnelType,
                upsideFlow = upsideFlow(),
                buttonContext = cta,
                hasDebitCard = hasDebitCard(),
            )
        }
    }

    /**
     * Runs in viewModelScope so callers need not suspend; the work is handed to
     * TrackLocationAccessCta together with this view model.
     */
    fun trackLocationAccessCTA(type: LocationModalType?, source: String) {
        viewModelScope.launch {
            TrackLocationAccessCta(this@CashbackCatalogViewModel, type, source).run()
        }
    }

    private fun trackLocationAccess() {
        viewModelScope.launch {
            TrackLocationAccess(this@CashbackCatalogViewModel).run()
        }
    }

    /**
     * The never-asked and settings-disabled modals both map to "Never Asked", so analytics cannot
     * tell those two cases apart.
     */
    internal fun LocationModalType.toAnalyticsLabel(): String =
        when (this) {
            LocationModalType.ACKNOWLEDGE -> "Allowed"
            LocationModalType.PERMISSION_NEVER_ASKED, LocationModalType.LOCATION_SETTINGS_DISABLED -> "Never Asked"
            LocationModalType.PERMISSION_PREVIOUSLY_DENIED -> "Previously Denied"
        }

    /**
     * Gives "existing" when a debit card is found and "onboarding" otherwise, including when the
     * check fails.
     */
    internal suspend fun upsideFlow(): String = if (hasDebitCard()) "existing" else "onboarding"

    /**
     * A fresh fix is preferred, and any other fetch state falls back to the last known location. A
     * real location is saved to the user-location repository and recorded as lastLatLng; if none
     * exists, DEFAULT_LOCATION is returned without being saved or recorded.
     */
    private suspend fun fetchLocationLatLng(): LatLng {
        val location = (locationProvider.fetchCurrentLocation() as? LocationFetchState.LocationFetchSuccess)?.location
            ?: locationProvider.getLastKnownLocation()
        return location?.let { LatLng(it.latitude, it.longitude) }
            ?.also {
                userLocationRepository.saveLocation(latLng = it)
            }
            ?.also {
                lastLatLng = it
            }
            ?: DEFAULT_LOCATION
    }

    /**
     * Refreshes without forcing, then reads the first state. A state that is neither Success nor
     * Failure throws, and any exception gives false, so true needs a loaded state whose data is
     * non-null.
     */
    internal suspend fun hasDebitCard(): Boolean =
        try {
            debitCardDataSource.refresh(input = null, forceRefresh = false)
            val result = when (val loadable = debitCardDataSource.state.first()) {
                is Result.Success<*> -> loadable
                is Result.Failure -> loadable
                else -> throw IllegalStateException("invalid state")
            }
            result.dataOrNull() != null
        } catch (e: Exception) {
            false
        }

    /**
     * Loads the logo through Coil under a prefixed memory cache key, which each offer then carries
     * as offerIconCacheKey. Hardware bitmaps are disabled so the pixels stay readable in software.
     * The key is returned only when the result is a BitmapDrawable with a bitmap; any other
     * drawable, or a thrown exception, gives null.
     */
    private suspend fun loadImageIntoCacheForMarker(imageUrl: String): String? {
        val key = MARKER_CACHE_KEY_PREFIX + imageUrl
        return runCatching {
            val request = ImageRequest.Builder(context = getApplication<Application>())
                .memoryCacheKey(key = key)
                .data(data = imageUrl)
                .allowHardware(enable = false)
                .build()
            val drawable = coilImageLoader.execute(request = request).drawable
            if ((drawable as? BitmapDrawable)?.bitmap != null) key else null
        }.getOrNull()
    }

    /**
     * Re-evaluates the modal after a permission result. Without permission,
     * locationPermissionDenied chooses the previously-denied modal over the never-asked one; with
     * permission but services off, the settings modal shows. When both are fine the state is left
     * as is, including any modal already showing.
     */
    fun updateLocationModal(locationPermissionDenied: Boolean) {
        if (!locationHelper.hasFineLocationPermission()){
            mutableViewState.update {
                if (locationPermissionDenied) {
                    it.copy(locationModal = LocationModalViewState(
                        type = LocationModalType.PERMISSION_PREVIOUSLY_DENIED,
                        title = "Enable Location Access",
                        message = "We use your location to calculate your earnings and to show you nearby offers." +
                            " We share this info with Upside so they can find deals in your area.",
                        ctaText = "Enable in Settings",
                    ))
                } else {
                    it.copy(locationModal = LocationModalViewState(
                        type = LocationModalType.PERMISSION_NEVER_ASKED,
                        title = "Enable Location Access",
                        message = "We use your location to calculate your earnings and to show you nearby offers." +
                            " We share this info with Upside so they can find deals in your area.",
                        ctaText = "Continue",
                    ))
                }
            }
        } else if (!locationHelper.isLocationServicesEnabled()){
            mutableViewState.update {
                it.copy(locationModal = LocationModalViewState(
                    type = LocationModalType.LOCATION_SETTINGS_DISABLED,
                    title = "Enable Location Access",
                    message = "We use your location to calculate your earnings and to show you nearby offers." +
                        " We share this info with Upside so they can find deals in your area.",
                    ctaText = "Enable in Settings",
                ))
            }
        }
    }

    /**
     * Loads initial data from the API and fetches user's location.
     */
    fun loadInitial() {
        // The forced debit-card refresh runs in its own coroutine, so it does not delay the map
        // load.
        viewModelScope.launch {
            debitCardDataSource.refresh(forceRefresh = true)
        }

        viewModelScope.launch {
            enrolledTileExpiryTracker.recordEngagement()

            // RUM loading starts before the location step, so a location failure below can be
            // reported as a failed load.
            rumMonitor.startMapLoading()

            // trackLocationAccess launches its own coroutine, so tracking does not hold up the
            // location fetch.
            trackLocationAccess()

            // Null means a permission or settings modal is now showing; the load ends without
            // offers and the camera keeps its initial state.
            val userLocation = attemptLocationFetch() ?: run {
                // Location unavailable - log failure and stop loading
                rumMonitor.mapLoadFailed(reason = "location_unavailable", throwable = null)
                mutableViewState.update {
                    it.copy(
                        isLoading = false
                    )
                }
                return@launch
            }

            // Each radius in metres is paired with a map zoom; every doubling of the radius lowers
            // the zoom by one.
            val zoomLevels = listOf(
                Pair(2500, 13f),
                Pair(5000, 12f),
                Pair(10000, 11f),
                Pair(20000, 10f),
            )

            // This placeholder would be reported only if the step list were empty; with four
            // steps, at least one fetch always replaces it.
            var offersFetchResult: Result<Int> =
                Result.Failure(error = RalvorioException(cause = IllegalStateException("No radius zoom steps")))

            mutableViewState.update {
                it.copy(isLoading = true)
            }

            for ((radius, zoom) in zoomLevels) {
                // Widen the search radius and zoom out step by step until at least five offers are found
                mutableViewState.update {
                    // cameraMoveId is incremented at every step so the map moves to each new zoom.
                    it.copy(
                        cameraState = it.cameraState.copy(
                            userLocation = userLocation,
                            zoom = zoom,
                            calculatedRadiusInMetres = radius,
                            cameraMoveId = it.cameraState.cameraMoveId + 1
                        )
                    )
                }

                offersFetchResult = fetchOffers(userLocation, radius)

                // A failure counts as zero offers. With 3 offers at 2500 m and 6 at 5000 m, the
                // loop stops at the second step. If all four steps return fewer than five offers
                // or fail, the last step's result is kept, for example 2 offers at 20000 m.
                if ((offersFetchResult.dataOrNull() ?: 0) >= 5) break
            }

            mutableViewState.update {
                it.copy(
                    isLoading = false
                )
            }
            
            // Log operation success or failure based on result
            when (offersFetchResult) {
                is Result.Success<*> -> {
                    // The count reported is from the final step, not the largest count seen.
                    val offers = offersFetchResult.dataOrNull() ?: 0
                    rumMonitor.mapLoaded(offerCount = offers)
                }
                is Result.Failure -> {
                    rumMonitor.mapLoadFailed(reason = "offers_failed_to_load", throwable = offersFetchResult.error.cause)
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
            // Returns early while a permission or settings modal is needed, so nothing is fetched.
            val userLocation = attemptLocationFetch() ?: return@launch

            // Resets to the closest step, 2500 m at zoom 13, and increments cameraMoveId so the
            // map moves to the user.
            mutableViewState.update {
                it.copy(
                    cameraState = it.cameraState.copy(
                        userLocation = userLocation,
                        zoom = 13f,
                        calculatedRadiusInMetres = 2500,
                        cameraMoveId = it.cameraState.cameraMoveId + 1,
                    ),
                    isLoading = true
                )
            }

            fetchOffers(userLocation, 2500)

            mutableViewState.update {
                it.copy(isLoading = false)
            }

            // A map view is tracked only when shouldAnalytics is true; otherwise this refresh
            // sends no map-view event.
            if (shouldAnalytics) {
                trackMapView()
            }
        }
    }

    /**
     * The camera settled after a move: the map's new center, the radius it spans and its zoom
     * become the camera state. cameraMoveId is kept, so the map is not animated again.
     */
    fun onMapLocationMoved(latLng: LatLng, radiusInMetres: Int, zoom: Float) {
        // The center stored here is the point onSearchLocationClicked searches around.
        mutableViewState.update {
            it.copy(
                cameraState = it.cameraState.copy(
                    centerLocation = latLng,
                    calculatedRadiusInMetres = radiusInMetres,
                    zoom = zoom,
                )
            )
        }
    }

    /** Fetches offers around the map's current center ("Search Here"). */
    fun onSearchLocationClicked() {
        viewModelScope.launch {
            // Reads the center last stored by onMapLocationMoved; before any camera move it is
            // DEFAULT_LOCATION.
            OnSearchLocationClicked(this@CashbackCatalogViewModel, mutableViewState.value.cameraState.centerLocation).run()
        }
    }

    /**
     * The modal's CTA is tracked and the modal hidden; each type then asks the fragment for what
     * it lacks: the permission, the app's settings after a denial, or the location settings.
     */
    fun onLocationModalCtaClicked(modal: LocationModalViewState) {
        // Tracking uses the modal's own type and CTA text before the modal is cleared.
        trackLocationAccessCTA(modal.type, modal.ctaText)
        mutableViewState.update { it.copy(locationModal = null) }
        when (modal.type) {
            // Acknowledge only hides the modal, since location access is already granted.
            LocationModalType.ACKNOWLEDGE -> Unit
            LocationModalType.PERMISSION_NEVER_ASKED ->
                mutableEvents.setSingleEventValue(CashbackCatalogEvent.RequestLocationPermission)
            LocationModalType.PERMISSION_PREVIOUSLY_DENIED ->
                mutableEvents.setSingleEventValue(CashbackCatalogEvent.OpenPermissionSettings)
            LocationModalType.LOCATION_SETTINGS_DISABLED ->
                mutableEvents.setSingleEventValue(CashbackCatalogEvent.OpenLocationSettings)
        }
    }

    /** The coupon's action opens the offer's details and claims it there. */
    fun onOfferActionClicked(offer: CashbackOffer) {
        mutableEvents.setSingleEventValue(CashbackCatalogEvent.OpenOfferDetails(offer = offer, autoClaim = true))
    }

    /**
     * The same event as onOfferActionClicked, but with autoClaim false, so the details open
     * without claiming.
     */
    fun onShowOfferDetail(offer: CashbackOffer) {
        mutableEvents.setSingleEventValue(CashbackCatalogEvent.OpenOfferDetails(offer = offer, autoClaim = false))
    }

    fun onShowEarnings() {
        mutableEvents.setSingleEventValue(CashbackCatalogEvent.OpenEarnings)
    }

    fun onTrackFilterClick(filterName: String) {
        viewModelScope.launch {
            OnTrackFilterClick(this@CashbackCatalogViewModel, filterName).run()
        }
    }

    /**
     * Constants shared by the initial state and by the location fallback.
     */
    companion object {
        // Prefix of the memory cache key under which marker images are stored
        private const val MARKER_CACHE_KEY_PREFIX = "marker_"
        /**
         * Used when no location can be read, both as the initial camera center and as
         * fetchLocationLatLng's fallback.
         */
        private val DEFAULT_LOCATION = LatLng(40.782978, -73.965577)
        /**
         * Starts in loading with no offers and no modal; the camera matches the first zoom step,
         * 2500 m at zoom 13, with cameraMoveId 0.
         */
        private val INITIAL_VIEW_STATE = CashbackCatalogViewState(
            cameraState = MapCameraState(
                centerLocation = DEFAULT_LOCATION,
                userLocation = DEFAULT_LOCATION,
                zoom = 13f,
                calculatedRadiusInMetres = 2500,
                cameraMoveId = 0,
            ),
            isLoading = true,
            cashbackOffer = emptyList(),
            myLocationEnabled = false,
            locationModal = null,
        )
    }
}
