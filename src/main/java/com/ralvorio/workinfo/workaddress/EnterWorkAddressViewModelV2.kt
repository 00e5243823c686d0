/*
 * Drives an onboarding screen where the user picks a work address on a map or from search
 * predictions, and hands the chosen address and coordinates to the screen as a one-shot event.
 * Location requests go into locationInfoState; setupLocationUpdateFlow collects them, geocodes
 * through the platform Geocoder on the IO dispatcher, and writes each result into the single
 * viewState that the UI observes. The Locate Me, Continue and permission-dialog handlers share
 * viewState, userModelPrefs.locationPermissionDenied and pendingCallToAction, and submission only
 * goes through once both fine and background location permissions are held. Geocoding results are
 * cached, both for Locate Me positions and for selected prediction texts.
 */
package com.ralvorio.workinfo.workaddress

import android.location.Address
import android.location.Geocoder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.configvars.workinfo.WorkInfoConfigVars
import com.ralvorio.core.di.IoDispatcher
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.utils.location.LocationHelper
import com.ralvorio.data.earnings.model.InstantEarningsModel
import com.ralvorio.data.earnings.model.LatLongDataModel
import com.ralvorio.data.earnings.model.LocationModel
import com.ralvorio.data.onboarding.onboardingprogress.GetStepProgressUseCase
import com.ralvorio.permissions.LocationPermissionStatus
import com.ralvorio.permissions.usecases.GetLocationPermissionStatusUseCase
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.sensors.LocationFetchState
import com.ralvorio.sensors.LocationProvider
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.workinfo.data.AddressPrediction
import com.ralvorio.workinfo.usecases.GetAddressPredictionsUseCase
import com.ralvorio.workinfo.workaddress.compose.EnterWorkAddressScreenActions
import com.ralvorio.workinfo.workaddress.models.CallToAction
import com.ralvorio.workinfo.workaddress.models.EnterWorkAddressEventV2
import com.ralvorio.workinfo.workaddress.models.EnterWorkAddressViewState
import com.ralvorio.workinfo.workaddress.models.WorkAddressAreYouSureDialogState
import com.ralvorio.workinfo.workaddress.models.WorkAddressEnablePermissionDialogState
import com.ralvorio.workinfo.workaddress.models.WorkAddressRequestPermissionDialogState
import com.google.android.gms.maps.model.LatLng
import java.io.IOException
import java.math.BigDecimal
import kotlin.math.abs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update

/**
 * getStepProgressUseCase is a plain constructor parameter rather than a property, so it is only
 * usable while the instance is built, which is when init reads the step progress; ioDispatcher
 * carries every blocking Geocoder call off the caller's thread.
 */
class EnterWorkAddressViewModelV2(
    internal val locationProvider: LocationProvider,
    private val locationHelper: LocationHelper,
    internal val trackingManager: TrackingManager,
    private val geocoder: Geocoder,
    internal val logger: LoggerManager,
    private val userModelPrefs: UserModelPrefs,
    internal val getAddressPredictionsUseCase: GetAddressPredictionsUseCase,
    private val workInfoConfigVars: WorkInfoConfigVars,
    internal val onboardingSharedPrefs: OnboardingSharedPrefs,
    getStepProgressUseCase: GetStepProgressUseCase,
    private val getLocationPermissionStatusUseCase: GetLocationPermissionStatusUseCase,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * One location request flowing through locationInfoState; timestampMs is passed on as the map
     * update trigger and also makes back-to-back requests for the same point differ, since a
     * StateFlow drops a new value that equals the current one.
     */
    data class LocationInfo(
        val latLng: LatLng?,
        val address: String? = null,
        val zoom: Float = 0f,
        val shouldResolveAddress: Boolean = false,
        val source: Source? = null,
        val timestampMs: Long = 0L,
    ) {
        enum class Source {
            LOCATE_ME,
            MAP_MOVEMENT,
        }

    }

    companion object {}

    /**
     * Cache key for addressCache; onAddressSelected builds keys with a null latLng, so an
     * identical prediction text maps to one entry.
     */
    internal data class LocationInfoKey(
        val latLng: LatLng?,
        val address: String?
    )

    /**
     * Geocoding result stored in addressCache, holding the coordinates and the geocoder's address
     * text.
     */
    internal data class ResolvedLocation(
        val latLng: LatLng?,
        val address: String?,
    )

    /**
     * Starts with a null latLng and no address, which the collector's filter rejects, so nothing
     * is geocoded until setLocationInfo or another writer supplies a point or an address.
     */
    internal val locationInfoState =
        MutableStateFlow(LocationInfo(latLng = null))

    internal val isLoading = MutableStateFlow(false)

    private var isFetchingLocation: Boolean = false
    private var initialized: Boolean = false
    /**
     * Last Locate Me result as (coordinates, address text), checked by onLocationInfoUpdate to
     * skip the geocoder for a point within constitutedTheSameLocation's tolerance.
     */
    private var cachedLocateMe: Pair<LatLng, String>? = null
    /**
     * Set by onLocateMeClicked and cleared by the first resolved location in onLocationInfoUpdate,
     * which is what gets stored in pendingLocation and, for a Locate Me source, in cachedLocateMe.
     */
    private var awaitingLocateMe: Boolean = false
    /**
     * Resolved (address text, coordinates) waiting for onMapReady, which clears it and resets the
     * loading flag and map trigger.
     */
    private var pendingLocation: Pair<String, LatLng>? = null
    /**
     * Remembers which button started the permission flow, so refreshLocationPermission resumes
     * submission only when it was Continue.
     */
    internal var pendingCallToAction: CallToAction = CallToAction.None
    /**
     * Read and written from ioDispatcher threads inside onAddressSelected, so every access is
     * wrapped in synchronized on the map itself.
     */
    internal val addressCache: LinkedHashMap<LocationInfoKey, ResolvedLocation> =
        linkedMapOf()

    /**
     * With no replay and a one-slot buffer, tryEmit hands an event to active collectors and
     * returns at once; with no collector the event is dropped, and if the slot is already full the
     * call returns false and the event is lost.
     */
    internal val eventFlow = MutableSharedFlow<EnterWorkAddressEventV2>(
        replay = 0,
        extraBufferCapacity = 1
    )
    val events: SharedFlow<EnterWorkAddressEventV2> = eventFlow.asSharedFlow()
    /**
     * Assigned in init, which has to stay below the dialog states and actions it passes into the
     * default state.
     */
    internal val viewState: MutableStateFlow<EnterWorkAddressViewState>

    // Enable Permission Dialog State
    private val enablePermissionDialogState = WorkAddressEnablePermissionDialogState(
        title = workInfoConfigVars.employerAddress,
        body = workInfoConfigVars.industry,
        primaryButton = workInfoConfigVars.jobTitle
    )

    // Request Permission Dialog State
    private val requestPermissionDialogState = WorkAddressRequestPermissionDialogState(
        title = workInfoConfigVars.helpUrl,
        body = workInfoConfigVars.occupation,
        emphasisBodyTexts = workInfoConfigVars.supportText.split(','),
        primaryButton = workInfoConfigVars.employerCity,
        secondaryButton = workInfoConfigVars.employerState
    )

    // Are You Sure Dialog State
    private val areYouSureDialogState = WorkAddressAreYouSureDialogState(
        title = workInfoConfigVars.employerName,
        body = workInfoConfigVars.payFrequency,
        emphasisBodyTexts = workInfoConfigVars.submitButtonLabel.split(','),
        primaryButton = workInfoConfigVars.employmentStartDate,
        secondaryButton = workInfoConfigVars.employerPhone
    )

    /**
     * Bound references to this instance's handlers, so dialog buttons in the composable call
     * straight back into this view model.
     */
    private val actions = EnterWorkAddressScreenActions(
        onEnablePermissionsPrimaryClicked = ::enablePermissionDialogClicked,
        onDismissEnablePermissionsDialog = ::dismissEnablePermissionDialog,
        onRequestPermissionsPrimaryClicked = ::requestPermissionPrimaryClicked,
        onRequestPermissionsSecondaryClicked = ::requestPermissionSecondaryClicked,
        onDismissRequestPermissionsDialog = ::dismissRequestPermissionDialog,
        onAreYouSurePrimaryClicked = ::areYouSurePrimaryClicked,
        onAreYouSureSecondaryClicked = ::areYouSureSecondaryClicked,
        onDismissAreYouSureDialog = ::dismissAreYouSureDialog
    )

    /**
     * Read-only view of viewState for callers outside the module.
     */
    val viewStateRef: StateFlow<EnterWorkAddressViewState> get() = viewState

    fun setLocationInfo(
        latLng: LatLng?,
        zoom: Float,
        shouldResolveAddress: Boolean = false,
        source: LocationInfo.Source,
    ) {
        // Address is left null, so the collector reverse-geocodes the point to fill in the address
        // text.
        locationInfoState.value = LocationInfo(
            latLng = latLng,
            zoom = zoom,
            shouldResolveAddress = shouldResolveAddress,
            source = source,
            timestampMs = System.currentTimeMillis(),
        )
    }

    /**
     * Builds the next view state for one location request; setupLocationUpdateFlow calls it
     * through collectLatest, so a newer request cancels one that is still geocoding.
     */
    suspend fun onLocationInfoUpdate(
        latLng: LatLng?,
        address: String?,
        zoom: Float,
        source: LocationInfo.Source?,
        timestampMs: Long,
    ): EnterWorkAddressViewState {
        // Only Locate Me requests may reuse the cached result, and only when the new point lies
        // within 0.0001 degrees of the cached one in both latitude and longitude.
        val cachedResult = if (source == LocationInfo.Source.LOCATE_ME) {
            cachedLocateMe?.takeIf { latLng != null && constitutedTheSameLocation(latLng, it.first) }
        } else {
            null
        }
        if (cachedResult != null) {
            logger.logInfoTo("Using cached Locate Me result", LoggerType.LOCAL)
            val screenState = buildViewState(
                locatedPosition = cachedResult.first,
                addressText = cachedResult.second,
                zoom = zoom,
                shouldUpdateMap = true,
                mapUpdateTrigger = timestampMs,
            )
            return screenState
        }

        // Geocoder calls block, so they run on ioDispatcher; resolveAddress prefers reverse
        // geocoding the coordinates and falls back to a forward lookup of the address text.
        val resolvedLocation = withContext(ioDispatcher) {
            resolveAddress(address = address, latLng = latLng)
        }

        resolvedLocation?.let {
            if (awaitingLocateMe) {
                pendingLocation = it
                awaitingLocateMe = false
                if (source == LocationInfo.Source.LOCATE_ME) {
                    // The geocoder pair is (address, coordinates) while the cache holds
                    // (coordinates, address), hence the swap.
                    cachedLocateMe = Pair(it.second, it.first)
                }
            }
        }

        // Values supplied by the caller win over geocoded ones; a request with coordinates and no
        // address keeps the exact coordinates and takes only the text from the geocoder.
        val effectiveLatLng = latLng ?: resolvedLocation?.second
        val effectiveAddress = address ?: resolvedLocation?.first

        val screenState = buildViewState(
            locatedPosition = effectiveLatLng,
            addressText = effectiveAddress,
            zoom = zoom,
            shouldUpdateMap = source != LocationInfo.Source.MAP_MOVEMENT,
            mapUpdateTrigger = timestampMs,
        )
        return screenState
    }

    init {
        // Until the permission is checked the screen starts without location permission, while the
        // stored denial flag carries over from earlier visits.
        val wereLocationPermissionDenied = userModelPrefs.locationPermissionDenied
        val progress = getStepProgressUseCase.getStepProgress("work_location")
        viewState = MutableStateFlow(
            EnterWorkAddressViewState.default(
                hasLocationPermission = false,
                userDeniedPermissions = wereLocationPermissionDenied,
                enablePermissionDialogState = enablePermissionDialogState,
                requestPermissionDialogState = requestPermissionDialogState,
                areYouSureDialogState = areYouSureDialogState,
                actions = actions,
                progress = progress
            )
        )
    }

    /**
     * Called once the screen's view exists: centers the map on the default location, then turns
     * each location set through setLocationInfo into the view state. A recreated view's call
     * finds this already running and does nothing.
     */
    fun initialize() {
        // Guards against a second launch of the location flows on the same instance.
        if (initialized) return
        initialized = true
        viewModelScope.launch { initializeLocationFlows() }
    }

    /** Turns each location set through setLocationInfo into the view state; suspends while collecting. */
    internal suspend fun setupLocationUpdateFlow() {
        // collectLatest suspends for as long as the flow is active, so the caller must launch this
        // in its own coroutine.
        locationInfoState
            // (0,0), where the map's camera starts and which it reports as it first appears, is no location, as
            // FilteredLocationInfoCollector has it.
            .filter { info -> info.latLng.let { it != null && (it.latitude != 0.0 || it.longitude != 0.0) } || !info.address.isNullOrBlank() }
            .collectLatest { info ->
                val newState = onLocationInfoUpdate(
                    latLng = info.latLng,
                    address = info.address,
                    zoom = info.zoom,
                    source = info.source,
                    timestampMs = info.timestampMs,
                )
                viewState.value = newState
            }
    }

    /**
     * The Continue button: it marks Confirmation as the pending action so that a later background
     * grant in refreshLocationPermission resubmits automatically.
     */
    fun onEnableLocationClicked() {
        trackElementInteractionWithDefaults(
            trackingManager,
            UserInteractionPage.EnterWorkAddress.Element.CONTINUE
        )
        pendingCallToAction = CallToAction.Confirmation
        var hasPermission = locationHelper.hasFineLocationPermission()
        // The stored denial flag is cleared only when the permission is now actually held, meaning
        // it was granted outside the app since the user's earlier denial.
        var didUserDenyPermission = userModelPrefs.locationPermissionDenied && hasPermission
        when {
            didUserDenyPermission -> {
                userModelPrefs.locationPermissionDenied = false
                viewState.update {
                    it.copy(userDeniedPermissions = false)
                }
            }

            hasPermission -> {
                userModelPrefs.locationPermissionDenied = false
                viewState.update {
                    it.copy()
                }
            }
        }

        // A still-recorded denial shows the secondary primer instead of the permission request;
        // otherwise requireLocationPermission checks fine and then background permission before
        // submitting.
        if (viewState.value.userDeniedPermissions) {
            trackScreenViewWithDefaults(trackingManager, "location_permission_secondary_primer")
            viewState.update { it.copy(showSecondaryPermissionPrimer = true) }
        } else {
            requireLocationPermission { submitWorkAddress() }

        }
    }

    /**
     * A null argument counts as not moved; any move also hides the enable-permission dialog.
     */
    fun onMapMoved(isMapMoved: Boolean? = true) {
        viewState.update {
            val screenState = getScreenState(it.location)
            it.copy(
                workAddressScreenState = screenState,
                mapMoved = isMapMoved == true,
                showEnablePermissionDialog = false
            )
        }
    }

    /**
     * The tap is tracked before the empty-address check, so an empty field still logs a tap but
     * emits nothing.
     */
    fun submitWorkAddress() {
        trackElementInteractionWithDefaults(
            trackingManager,
            "employer_location_primary_button_confirmation"
        )
        if (viewState.value.addressText.isEmpty()) {
            return
        }
        val addressText = viewState.value.addressText
        val location = viewState.value.location
        // Building BigDecimal from the double's string keeps its printed digits, so 40.7128
        // becomes exactly 40.7128 rather than the binary expansion of the double.
        val latitude = BigDecimal(location.latitude.toString())
        val longitude = BigDecimal(location.longitude.toString())
        val locationDataModel = LatLongDataModel(latitude, longitude)
        // A hyphenated leading number loses its first half: "12-14 Main St" splits into "12" and
        // "14", and the name becomes "14 Main St"; a first word with more than one hyphen is left
        // untouched.
        var name = viewState.value.addressText
        val parts = name.split(" ")
        if (parts.isNotEmpty()) {
            val first = parts[0]
            if (first.contains("-")) {
                val numberParts = first.split("-")
                if (numberParts.size == 2 && (numberParts[0].length + 1) < name.length) {
                    name = name.substring(numberParts[0].length + 1)
                }
            }
        }
        val earningsModel =
            InstantEarningsModel(
                enabled = true,
                workLocations = listOf(
                    LocationModel(
                        latLong = locationDataModel,
                        formattedAddress = name
                    )
                )
            )
        // The event carries the untouched address text, while the earnings model gets the
        // shortened name.
        eventFlow.tryEmit(
            EnterWorkAddressEventV2.WorkAddressLocated(
                address = addressText,
                instantEarningsModel = earningsModel
            )
        )

        trackingManager.trackEvent(AnalyticsEvent.UserSubmittedEmployerLocation.value)
    }

    /**
     * Locate Me: a recorded denial shows the secondary primer, a held fine permission moves the
     * map, and anything else shows the initial primer.
     */
    fun onLocateMeClicked() {
        trackElementInteractionWithDefaults(
            trackingManager,
            "employer_location_locate_me"
        )
        pendingCallToAction = CallToAction.LocateMe

        val wereLocationPermissionDenied = userModelPrefs.locationPermissionDenied
        val didUserDenyPermission = wereLocationPermissionDenied && locationHelper.hasFineLocationPermission()
        when {
            didUserDenyPermission -> {
                userModelPrefs.locationPermissionDenied = false
                viewState.update {
                    it.copy(userDeniedPermissions = false)
                }
            }
        }

        if (viewState.value.userDeniedPermissions) {
            trackScreenViewWithDefaults(trackingManager, "location_permission_secondary_primer")
            viewState.update { it.copy(showSecondaryPermissionPrimer = true, mapMoved = false) }
            return
        }

        if (locationHelper.hasFineLocationPermission()) {
            // Marks that the next resolved location belongs to Locate Me, which
            // onLocationInfoUpdate uses to fill pendingLocation and cachedLocateMe.
            awaitingLocateMe = true
            moveToLastKnownLocation()
        } else {
            showInitialPermissionPrimer()
        }
    }

    private fun moveToLastKnownLocation() {
        viewModelScope.launch {
            moveToDefaultLocation(hasPermission = true)
        }
    }

    // Centers the map on the last known location, a fresh fix, or an approximation.
    internal suspend fun moveToDefaultLocation(hasPermission: Boolean) {
        // A last known fix is used at zoom 12 without a loading state, so the map moves without
        // waiting for a new fix.
        val lastKnownLocation = locationProvider.getLastKnownLocation()
        if (lastKnownLocation != null) {
            viewState.update {
                it.copy(
                    isLoading = false,
                    location = LatLng(lastKnownLocation.latitude, lastKnownLocation.longitude),
                    zoom = 12f
                )
            }
            return
        }
        // A loading state is shown only when a fresh fix is expected; the fetch runs when
        // hasPermission is false or the fine permission is actually held, so only a claimed but
        // missing permission skips straight to the approximation.
        viewState.update { it.copy(isLoading = hasPermission) }
        if (!hasPermission || locationHelper.hasFineLocationPermission()) {
            when (val fetchState = locationProvider.fetchCurrentLocation()) {
                is LocationFetchState.LocationFetchSuccess -> {
                    viewState.update {
                        it.copy(
                            isLoading = false,
                            location = LatLng(fetchState.location.latitude, fetchState.location.longitude),
                            zoom = 16f
                        )
                    }
                }

                is LocationFetchState.LocationFetchError -> {
                    // When the fix fails, the prediction-based approximation is used, then the
                    // screen's default location, both at zoom 12.
                    val approximation = getLocationFromGoogleApproximation()
                    viewState.update {
                        it.copy(
                            isLoading = false,
                            location = approximation ?: EnterWorkAddressViewState.defaultLocation,
                            zoom = 12f
                        )
                    }
                }
            }
            return
        }
        val approximation = getLocationFromGoogleApproximation()
        viewState.update {
            it.copy(
                isLoading = false,
                location = approximation ?: EnterWorkAddressViewState.defaultLocation,
                zoom = 12f
            )
        }
    }

    /**
     * Search selection: "primary, secondary", such as "1 Main St" and "Springfield", becomes "1
     * Main St, Springfield", which is shown right away and then forward-geocoded or taken from
     * addressCache.
     */
    fun onAddressSelected(prediction: AddressPrediction) {
        trackElementInteractionWithDefaults(
            trackingManager = trackingManager,
            elementName = UserInteractionPage.EnterWorkAddress.Element.ADDRESS_SEARCH
        )
        val fullAddress = "${prediction.primary}, ${prediction.secondary}"
        viewState.update { it.copy(addressText = fullAddress) }

        viewModelScope.launch {
            val result = withContext(ioDispatcher) {
                val cacheKey = LocationInfoKey(latLng = null, address = fullAddress)
                val cached = synchronized(addressCache) { addressCache[cacheKey] }
                val resolved = cached ?: resolveAddress(address = fullAddress)
                    ?.let { result ->
                        ResolvedLocation(latLng = result.second, address = result.first)
                    }
                // Only successful lookups are cached, so a text the geocoder could not place is
                // looked up again next time.
                if (resolved != null) {
                    synchronized(addressCache) { addressCache[cacheKey] = resolved }
                }
                resolved
            }
            // An address the geocoder cannot place falls back to the prediction-based
            // approximation; if that fails too, the request-permission dialog flag is raised.
            val latLng = result?.latLng ?: getLocationFromGoogleApproximation()

            if (latLng != null) {
                // The request is tagged as a map movement, so onLocationInfoUpdate leaves
                // mapUpdateTrigger unchanged while updating the location and address.
                setLocationInfo(
                    latLng = latLng,
                    zoom = EnterWorkAddressViewState.ZOOM_NEAR,
                    shouldResolveAddress = true,
                    source = LocationInfo.Source.MAP_MOVEMENT,
                )
            } else {
                viewState.update { it.copy(showRequestPermissionDialogOnGranted = true) }
            }
        }
    }

    fun onAddressCleared(cleared: Boolean?) {
        trackElementInteractionWithDefaults(
            trackingManager = trackingManager,
            elementName = UserInteractionPage.EnterWorkAddress.Element.ADDRESS_SEARCH_CLEAR
        )
        // Clearing the search empties both the prediction list and the address, so
        // submitWorkAddress returns early until a new address is set.
        viewState.update { it.copy(addressPredictions = emptyList(), addressText = "") }
    }

    fun onLocationPermissionGranted() {
        // Passing null lets trackPermissionDecision derive the granted flag from the current
        // permission status.
        trackPermissionDecision(granted = null)
        userModelPrefs.locationPermissionDenied = false
        viewState.update {
            it.copy(
                workAddressScreenState = EnterWorkAddressViewState.WorkAddressScreenState.LocatedMe,
                userDeniedPermissions = false
            )
        }
    }

    /**
     * Runs on return from the permission flow; only the background permission is checked, and a
     * grant hides all three permission dialogs before resuming a pending Continue.
     */
    fun refreshLocationPermission() {
        val hasBackgroundPermission = locationHelper.hasBackgroundLocationPermission()
        trackPermissionDecision(granted = hasBackgroundPermission)

        if (hasBackgroundPermission) {
            viewState.update {
                it.copy(
                    showRequestPermissionDialogOnGranted = false,
                    showSecondaryPermissionPrimer = false,
                    showAreYouSureDialog = false
                )
            }
            if (pendingCallToAction == CallToAction.Confirmation) {
                // Goes back through requireLocationPermission, which still requires the fine
                // permission before submitting.
                requireLocationPermission { submitWorkAddress() }
            }
        }
    }

    fun dismissRequestPermissionDialog() {
        viewState.update { it.copy(showRequestPermissionDialogOnGranted = false) }
    }

    fun dismissSecondaryPermissionPrimer() {
        viewState.update { it.copy(showSecondaryPermissionPrimer = false) }
    }

    fun dismissAreYouSureDialog() {
        viewState.update { it.copy(showAreYouSureDialog = false) }
    }

    /** Has the fragment check (and, if needed, request) the location permission. */
    fun checkLocationPermission() {
        eventFlow.tryEmit(EnterWorkAddressEventV2.CheckLocationPermission)
    }

    /** The first primer's button: the fragment asks for the location permission. */
    fun enablePermissionDialogClicked() {
        viewState.update { it.copy(showEnablePermissionDialog = false) }
        eventFlow.tryEmit(EnterWorkAddressEventV2.CheckLocationPermission)
    }

    fun dismissEnablePermissionDialog() {
        viewState.update { it.copy(showEnablePermissionDialog = false) }
    }

    /** The background permission is granted only in the settings screen. */
    fun requestPermissionPrimaryClicked() {
        viewState.update { it.copy(showRequestPermissionDialogOnGranted = false, showSecondaryPermissionPrimer = false) }
        eventFlow.tryEmit(EnterWorkAddressEventV2.GoToPermissionSettings)
    }

    /** Declining the request asks once more whether the user is sure. */
    fun requestPermissionSecondaryClicked() {
        viewState.update {
            it.copy(showRequestPermissionDialogOnGranted = false, showSecondaryPermissionPrimer = false, showAreYouSureDialog = true)
        }
    }

    /**
     * The user chose to grant after all, so the screen is sent to the permission settings.
     */
    fun areYouSurePrimaryClicked() {
        viewState.update { it.copy(showAreYouSureDialog = false) }
        eventFlow.tryEmit(EnterWorkAddressEventV2.GoToPermissionSettings)
    }

    fun areYouSureSecondaryClicked() {
        viewState.update { it.copy(showAreYouSureDialog = false) }
    }

    fun onMapReady() {
        // Acts only when a Locate Me result was stored; the stored pair itself is discarded once
        // the loading state and trigger are reset.
        pendingLocation?.let { locationPair ->
            pendingLocation = null

            viewState.update {
                it.copy(isLoading = false, mapUpdateTrigger = 0)
            }
        }
    }

    fun onMapDataLoaded() {
        viewState.update {
            it.copy(isLoading = false)
        }
    }

    /**
     * Sets the enable-permission dialog together with the request-permission flag, so both are
     * pending while the first primer shows.
     */
    private fun showInitialPermissionPrimer() {
        trackScreenViewWithDefaults(trackingManager, "location_permission_initial_primer")
        viewState.update {
            it.copy(
                showRequestPermissionDialogOnGranted = true,
                showEnablePermissionDialog = true
            )
        }
    }

    /**
     * Permission gate in order: without the fine permission and with no recorded denial the
     * initial primer shows, without background permission the secondary primer shows, and only
     * with both does onGranted run; with fine but no background permission, onGranted waits until
     * refreshLocationPermission sees the grant.
     */
    internal fun requireLocationPermission(onGranted: () -> Unit) {
        if (!viewState.value.userDeniedPermissions && !locationHelper.hasFineLocationPermission()) {
            showInitialPermissionPrimer()
            return
        }

        if (!locationHelper.hasBackgroundLocationPermission()) {
            trackScreenViewWithDefaults(trackingManager, "location_permission_secondary_primer")
            viewState.update { it.copy(showSecondaryPermissionPrimer = true) }
            return
        }

        onGranted()
    }

    /**
     * Takes the first prediction for a fixed query, forward-geocodes "primary, secondary" on
     * ioDispatcher, and returns only the coordinates, or null when there is no prediction or the
     * geocoder finds nothing.
     */
    private suspend fun getLocationFromGoogleApproximation(): LatLng? {
        val address =
            getAddressPredictionsUseCase.execute("10")
                .firstOrNull()

        return address?.let {
            val full = "${address.primary}, ${address.secondary}"
            // This return exits the whole function from inside let, giving the geocoded
            // coordinates or null.
            return withContext(ioDispatcher) { geocodeQuery(geocoder, full) }?.second
        }
    }

    /**
     * Any known location gives Confirmation and a null location gives LocatedMe; the permission
     * and map-moved values read here do not change that result.
     */
    internal fun getScreenState(location: LatLng?): EnterWorkAddressViewState.WorkAddressScreenState {
        var isTrackingLocation = locationHelper.hasFineLocationPermission()
        var isMapMoved = viewState.value.mapMoved
        val screenState = when {
            location == null && !isTrackingLocation && !isMapMoved -> EnterWorkAddressViewState.WorkAddressScreenState.LocatedMe
            location == null -> EnterWorkAddressViewState.WorkAddressScreenState.LocatedMe
            else -> EnterWorkAddressViewState.WorkAddressScreenState.Confirmation
        }
        return screenState
    }

    /**
     * Returns (address text, coordinates) or null; without a Geocoder service on the device it
     * always returns null, and coordinates take priority over the address text when both are
     * given.
     */
    internal fun resolveAddress(
        address: String? = null,
        latLng: LatLng? = null,
    ): Pair<String, LatLng>? {
        if (!Geocoder.isPresent()) return null

        return when {
            latLng != null -> {
                try {
                    val fromLocation = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
                    // A null geocoder result is treated like an empty list, so it logs
                    // "no_address_found" and yields null.
                    extractAddress(fromLocation ?: emptyList<Address>())
                } catch (ex: IOException) {
                    logger.logException(ex, LoggerType.LOCAL)
                    null
                }
            }

            !address.isNullOrBlank() -> geocodeQuery(geocoder, address)
            else -> null
        }
    }

    /**
     * Geocoder I/O failures are logged locally and turned into null, so callers fall back instead
     * of crashing.
     */
    private fun geocodeQuery(geocoder: Geocoder, query: String): Pair<String, LatLng>? {
        return try {
            val fromLocationName = geocoder.getFromLocationName(query, 1)
            extractAddress(fromLocationName ?: emptyList<Address>())
        } catch (ex: IOException) {
            logger.logException(ex, LoggerType.LOCAL)
            null
        }
    }

    // Joins the address lines of the first geocoder result and pairs them with its coordinates.
    private fun extractAddress(addresses: List<*>): Pair<String, LatLng>? {
        // The list is typed List<*>, so a first element that is not an Address is rejected by the
        // safe cast.
        if (addresses.isEmpty()) {
            logger.logWarningTo("no_address_found", LoggerType.LOCAL)
            return null
        }
        val address = addresses.first() as? Address ?: return null
        val maxAddressLineIndex = address.maxAddressLineIndex
        // maxAddressLineIndex is -1 when the result has no address lines, and such a result counts
        // as not found.
        if (maxAddressLineIndex < 0) return null
        logger.logInfoTo("address_found", LoggerType.LOCAL)
        val addressLines = ArrayList<String?>()
        for (i in 0..maxAddressLineIndex) {
            addressLines.add(address.getAddressLine(i))
        }
        val addressText = addressLines.joinToString("\n")
        return Pair(addressText, LatLng(address.latitude, address.longitude))
    }

    /**
     * Points match when both differences are under 0.0001 degrees: 40.71280 against 40.71285
     * differs by 0.00005 and matches, while 40.7128 against 40.7130 does not.
     */
    internal fun constitutedTheSameLocation(
        markerLocation: LatLng,
        pair: LatLng
    ): Boolean {
        val latitudeDiff = abs(markerLocation.latitude - pair.latitude)
        val longitudeDiff = abs(markerLocation.longitude - pair.longitude)
        return latitudeDiff < 0.0001 && longitudeDiff < 0.0001
    }

    /**
     * Derives a complete state from the current viewState, always clearing the predictions and
     * marking the map as moved.
     */
    private fun buildViewState(
        locatedPosition: LatLng?,
        addressText: String?,
        zoom: Float,
        shouldUpdateMap: Boolean,
        mapUpdateTrigger: Long
    ): EnterWorkAddressViewState {
        val currentLocation = locatedPosition ?: EnterWorkAddressViewState.defaultLocation
        val screenState = getScreenState(locatedPosition)
        // A blank address or the default location falls back to zoom 12, so a geocoding failure
        // never keeps a street-level zoom on a placeholder point.
        val currentZoom = when {
            addressText.isNullOrBlank() -> 12f
            currentLocation == EnterWorkAddressViewState.defaultLocation -> 12f
            else -> zoom
        }
        return viewState.value.copy(
            workAddressScreenState = screenState,
            addressText = addressText ?: "",
            location = currentLocation,
            zoom = currentZoom,
            addressPredictions = emptyList(),
            mapMoved = true,
            mapUpdateTrigger = if (shouldUpdateMap) mapUpdateTrigger else viewState.value.mapUpdateTrigger,
        )
    }

    /**
     * An explicit granted value wins; with null, any status other than Denied counts as granted,
     * and the status name is always sent as the decision.
     */
    private fun trackPermissionDecision(granted: Boolean? = null) {
        val decision = getLocationPermissionStatusUseCase.execute()
        val isGranted = granted ?: (decision != LocationPermissionStatus.Denied)
        trackingManager.trackEvent(
            AnalyticsEvent.UserChangedLocationPermission.value,
            mapOf(
                "granted" to isGranted,
                "decision" to decision.name,
            )
        )
    }
}
