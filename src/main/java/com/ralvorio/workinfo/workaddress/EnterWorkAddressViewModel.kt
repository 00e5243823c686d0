/*
 * Drives a screen where the user enters a work address. It geocodes typed text or a device
 * location into an address with coordinates and shows the outcome to the UI. Requests enter
 * through fetchAddress, which debounces them in a coroutine and runs the Geocoder lookup on the IO
 * dispatcher. The first result then passes through handleAddressResults and updateAddress. Screen
 * data lives in the state flow, which must already hold a Render value for fetches and button
 * updates to take effect; while it holds anything else they do nothing. One-off outcomes such as a
 * fetched address or a map move go out through eventLiveData.
 */
package com.ralvorio.workinfo.workaddress

import android.app.Application
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.data.earnings.model.Coordinates
import com.ralvorio.data.onboarding.onboardingprogress.GetStepProgressUseCase
import com.ralvorio.permissions.LocationPermissionStatus
import com.ralvorio.permissions.usecases.GetLocationPermissionStatusUseCase
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.extensions.saveState
import com.ralvorio.ui.util.livedata.SingleEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EnterWorkAddressViewModel @AssistedInject constructor(
    @Assisted internal val screenContext: ScreenContext?,
    @Assisted("title") internal val title: String,
    private val buttonTitleRes: Int,
    @Assisted("currentAddress") internal val currentAddress: String?,
    @Assisted val defaultLatLongCoordinates: Coordinates?,
    @Assisted private val disableMainButtonAfterPress: Boolean,
    @Assisted savedStateHandle: SavedStateHandle,
    context: Context,
    internal val onboardingSharedPrefs: OnboardingSharedPrefs,
    private val geocoder: Geocoder,
    private val logger: LoggerManager,
    internal val trackingManager: TrackingManager,
    internal val getStepProgressUseCase: GetStepProgressUseCase,
    private val getLocationPermissionStatusUseCase: GetLocationPermissionStatusUseCase
) : AndroidViewModel(context.applicationContext as Application) {

    private val _renderLiveData = MutableLiveData<EnterWorkAddressRender>()
    val renderLiveData: LiveData<EnterWorkAddressRender> = _renderLiveData

    internal val _eventLiveData = MutableLiveData<EnterWorkAddressEvent>()
    val eventLiveData: LiveData<EnterWorkAddressEvent> = _eventLiveData

    // The address the user confirms with the main button, for the fragment to hand to its host.
    internal val locationFetchEvents = MutableLiveData<SingleEvent<LocationFetchEvent>>()

    /**
     * No method here creates the first Render value. getRender and every update only copy a Render
     * that is already present.
     */
    val state: MutableStateFlow<EnterWorkAddressState> = MutableStateFlow(
        value = EnterWorkAddressState.Loading
    )

    // Persists every emitted state under the "state" key and replays the saved one first
    val stateLiveData: LiveData<EnterWorkAddressState> = state.asStateFlow()
        .saveState(savedStateHandle, "state")
        .asLiveData(viewModelScope.coroutineContext)

    fun fetchAddress(streetAddress: String? = null, currentLocation: Location? = null) {
        val currentState = getRender() ?: return

        // The default-location event is chosen only when there is nothing to geocode: no non-blank
        // argument, no non-blank address in the current Render, and no location. Otherwise a
        // location takes priority, then streetAddress, then the stored address.
        if (!streetAddress.isNotNullOrBlank() && !currentState.currentAddress.isNotNullOrBlank() && currentLocation == null) {
            _eventLiveData.value =
                EnterWorkAddressEvent.MoveMapToDefaultLocation(defaultLatLongCoordinates)
        } else {
            // Cancelling the pending job before launching means only the last call within 500 ms
            // reaches the Geocoder. For example, three calls 200 ms apart produce one lookup, 500
            // ms after the third.
            job?.cancel()
            job = viewModelScope.launch {
                // Debounces consecutive requests
                delay(500)

                currentLocation?.let { geocodeAddress(currentLocation = it) }
                    ?: geocodeAddress(streetAddressName = streetAddress ?: currentState.currentAddress)
            }
        }
    }

    /**
     * Holds the most recent debounce coroutine so the next fetchAddress call can cancel it; null
     * until the first fetch.
     */
    var job: Job? = null

    private suspend fun geocodeAddress(streetAddressName: String? = null, currentLocation: Location? = null) {
        // When no Geocoder backend is present, the lookup is skipped silently, so neither the
        // state nor any event changes.
        if (Geocoder.isPresent()) {
            try {
                val addresses: List<Address> = withContext(Dispatchers.IO) {
                    // The name lookup runs whenever a name is given or no location exists, so a
                    // call with neither searches for an empty string. Both branches ask for at
                    // most one result, and a null list becomes empty.
                    if (streetAddressName.isNullOrEmpty().not() || currentLocation == null) {
                        geocoder.getFromLocationName(streetAddressName.orEmpty(), 1)
                    } else {
                        geocoder.getFromLocation(currentLocation.latitude, currentLocation.longitude, 1)
                    } ?: emptyList()
                }

                // Runs after withContext returns to viewModelScope's main dispatcher, which lets
                // the results set LiveData values directly.
                handleAddressResults(addresses)

            } catch (e: Exception) {
                // Geocoder failures are only logged; the previous address stays and no event is
                // sent.
                logger.logException(e, LoggerType.LOCAL)
            }
        }
    }

    fun updateButtonState(isEnabled: Boolean) {
        // With disableMainButtonAfterPress false, an enabled button stays enabled: passing false
        // while it is enabled still gives true. With it true, the result simply follows isEnabled.
        val buttonEnabled = isEnabled || (!disableMainButtonAfterPress && getRender()?.buttonEnabled == true)

        getRender()?.copy(
            buttonEnabled = buttonEnabled,
            buttonTextRes = getRender()?.buttonTextRes ?: buttonTitleRes
        )?.also {
            state.value = it
        }
    }

    internal fun getRender() =
        when (val currentState = state.value) {
            is EnterWorkAddressState.Render -> currentState
            else -> null
        }

    private fun handleAddressResults(addresses: List<Address?>) {
        when {
            addresses.isEmpty() -> {
                // An empty result only logs; no event is emitted, so the UI keeps whatever it last
                // showed.
                logger.logErrorTo("no_address_found", LoggerType.LOCAL)
            }
            else -> addresses.first()?.let { address ->
                val maxIndex = address.maxAddressLineIndex
                when {
                    // A result with no address lines still reports success, with an empty address
                    // at the result's coordinates.
                    maxIndex < 0 -> {
                        updateAddress("", address.latitude, address.longitude)
                    }
                    else -> {
                        logger.logInfoTo("address_found", LoggerType.LOCAL)
                        updateAddress(
                            address = (0..maxIndex).map { address.getAddressLine(it) }.joinToString("\n"),
                            latitude = address.latitude,
                            longitude = address.longitude
                        )
                    }
                }
            }
        }
    }

    private fun updateAddress(address: String, latitude: Double, longitude: Double) {
        getRender()?.copy(
            currentAddress = address,
            latitude = latitude,
            longitude = longitude
        )?.also {
            state.value = it
        }
        // The success event is sent even when the state is not a Render and was therefore left
        // unchanged.
        _eventLiveData.value =
            EnterWorkAddressEvent.AddressFetchSuccess(
                address = address,
                latitude = latitude,
                longitude = longitude
            )
    }

    fun trackLocationPermission() {
        // The permission status is read twice, once for the granted flag and once for the decision
        // name. Granted is true for every status except Denied.
        trackingManager.trackEvent(
            event = AnalyticsEvent.UserChangedLocationPermission.value,
            properties = mapOf(
                "granted" to (getLocationPermissionStatusUseCase.execute() != LocationPermissionStatus.Denied),
                "decision" to getLocationPermissionStatusUseCase.execute().name,
            )
        )
    }

    companion object

    /**
     * Supplies the per-screen values at creation time, while the remaining constructor parameters,
     * including buttonTitleRes, come from the dependency graph. The title and currentAddress
     * qualifiers keep those two String parameters apart.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            screenContext: ScreenContext?,
            @Assisted("title") title: String,
            @Assisted("currentAddress") currentAddress: String?,
            defaultLatLongCoordinates: Coordinates?,
            disableMainButtonAfterPress: Boolean,
            savedStateHandle: SavedStateHandle,
        ): EnterWorkAddressViewModel
    }
}
